/*
 * Shows one onboarding page. newInstance stores the icon, title and picture resource ids in the
 * fragment arguments. After the view is created, those ids are read back and handed to the
 * injected view model.
 */
package com.selvivex.hagelapp.ui.onboarding.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.databinding.FragmentOnboardingContentBinding;
import com.selvivex.hagelapp.ui.base.BaseFragment;

public class OnBoardingContentFragment
        extends BaseFragment<FragmentOnboardingContentBinding, OnBoardingContentMvvm.ViewModel>
        implements OnBoardingContentMvvm.View {

    /**
     * Argument keys; note that the title id is stored under ARG_TEXT.
     */
    public static final String ARG_ICON = "iconId";
    public static final String ARG_TEXT = "textId";
    public static final String ARG_PIC = "picId";

    public static Fragment newInstance(int iconId, int textId, int picId) {
        Fragment fragment = new OnBoardingContentFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_ICON, iconId);
        args.putInt(ARG_TEXT, textId);
        args.putInt(ARG_PIC, picId);
        // Keeping the ids in the arguments lets the system recreate the fragment with the same
        // page data.
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentComponent().inject(this);
        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_onboarding_content);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing key falls back to -1, and the view model skips the title lookup for a negative
        // id.
        viewModel.init(getArguments().getInt(ARG_ICON, -1),
                       getArguments().getInt(ARG_TEXT, -1),
                       getArguments().getInt(ARG_PIC, -1));
    }
}
