package bridge.walk.observer;

import java.util.Observer;

import ue7u131.u131uc6.uc6ue7uc6uee.registry.Component;

public interface StepObserverBridge extends Component {

    boolean isSupported();

    boolean isConnected();

    boolean isAvailable();

    boolean isStepCounterReady();

    void addObserver(Observer observer);

    boolean isRunning();

    boolean isEnabled();
}
