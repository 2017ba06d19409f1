/*
 * Component contract that reports step-tracking state through six boolean queries and registers a
 * java.util.Observer.
 */
package bridge.walk.observer;

import java.util.Observer;

import app.component.registry.Component;

public interface StepObserverBridge extends Component {

    boolean isSupported();

    boolean isConnected();

    boolean isAvailable();

    boolean isStepCounterReady();

    void addObserver(Observer observer);

    boolean isRunning();

    boolean isEnabled();
}
