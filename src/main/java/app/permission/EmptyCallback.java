package app.permission;

import app.viewmodel.BaseViewModel;

/**
 * A BaseViewModel subclass that adds no state or behaviour of its own.
 */
public final class EmptyCallback extends BaseViewModel {

}
