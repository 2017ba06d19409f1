package brirelor.api;

import app.reflect.target.ClassTargetEntry;

public interface ClassTarget {

    ClassTargetEntry[] getTargets();

    Class<?> getTargetClass();

    ClassTarget getDelegate();

}
