/*
 * Empty view model used by MineFragment; all behaviour comes from BaseViewModel.
 */
package app.withdraw;

import app.viewmodel.BaseViewModel;

public final class MineViewModel extends BaseViewModel {
}
