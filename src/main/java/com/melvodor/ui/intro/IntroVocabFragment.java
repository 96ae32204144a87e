/*
 * Displays the fixed fragment_intro_vocab layout as one intro page, with no arguments, state or
 * listeners.
 */
package com.melvodor.ui.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melvodor.R;

public class IntroVocabFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing container supplies its layout parameters, while false leaves attaching the view
        // to the fragment manager.
        View v = inflater.inflate(R.layout.fragment_intro_vocab, container, false);
        return v;
    }
}
