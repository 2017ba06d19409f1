/*
 * Component contract that supplies one Fragment through createFragment().
 */
package bridge.walk.fragment;

import androidx.fragment.app.Fragment;

import app.component.registry.Component;

public interface FragmentBridge extends Component {

    Fragment createFragment();
}
