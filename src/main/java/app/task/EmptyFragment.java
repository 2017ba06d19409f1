package app.task;

import androidx.fragment.app.Fragment;

/** The page TaskPageFactory gives for a tab type it does not know: an empty fragment. */
public final class EmptyFragment extends Fragment {
}
