package app.text.base.tab;

import androidx.fragment.app.Fragment;

import ue7u131.u131uc6.uc6ue7uc6uee.registry.Component;

public interface FragmentProvider extends Component {
    Fragment getFragment();
}
