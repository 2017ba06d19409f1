package app.text.base.tab;

import androidx.fragment.app.Fragment;

import app.component.registry.Component;

public interface FragmentProvider extends Component {
    Fragment getFragment();
}
