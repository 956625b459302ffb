/*
 * Gives the home pager one fragment per slide. Each page fragment gets its image URL through its
 * argument bundle and loads it into a full-page, center-cropped ImageView.
 */
package com.belleno.koala.screenAdapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belleno.koala.infrastructure.response.IndexResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The home pager: one page per slide, showing the slide's image.
 */
public class NewsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Held by reference; getCount reads its size on every call.
     */
    private final List<IndexResponse.NewsSlide> slides;

    public NewsPagerAdapter(FragmentManager fm, Context context, List<IndexResponse.NewsSlide> slides) {
        super(fm);
        this.slides = slides;
    }

    @Override
    public Fragment getItem(int position) {
        SlideFragment fragment = new SlideFragment();
        Bundle bundle = new Bundle();
        // The URL goes in the arguments, not a field, because FragmentStatePagerAdapter may
        // restore pages that the framework recreates with the no-argument constructor. Only the
        // arguments survive that.
        bundle.putString("image", slides.get(position).getImage());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    /**
     * Public, static and with a default constructor, so the framework can instantiate it again
     * after its state is restored.
     */
    public static class SlideFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Reads the "image" key that getItem wrote.
            Picasso.with(getActivity()).load(getArguments().getString("image")).into(imageView);
            return imageView;
        }
    }
}
