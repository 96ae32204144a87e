/*
 * Supplies one intro page by inflating the fragment_intro_test layout. IntroActivity adds it as
 * the sixth and last page, where Done appears.
 */
package com.melvodor.ui.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melvodor.R;

public class IntroPracticeTestFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the pager
        // page itself.
        View v = inflater.inflate(R.layout.fragment_intro_test, container, false);
        return v;
    }
}
