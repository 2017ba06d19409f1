package brirelor.api;

public interface ClassTargetFactory {

    ClassTarget forClass(Class<?> clazz);

}
