package bridge.walk.fragment;

import androidx.fragment.app.Fragment;

import ue7u131.u131uc6.uc6ue7uc6uee.registry.Component;

public interface FragmentBridge extends Component {

    Fragment createFragment();
}
