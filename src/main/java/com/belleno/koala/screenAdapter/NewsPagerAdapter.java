package com.belleno.koala.screenAdapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.belleno.koala.infrastructure.response.IndexResponse;

import java.util.List;

// PLACEHOLDER: written by its issue.
public class NewsPagerAdapter extends FragmentStatePagerAdapter {
    private final List<IndexResponse.NewsSlide> slides;

    public NewsPagerAdapter(FragmentManager fm, Context context, List<IndexResponse.NewsSlide> slides) {
        super(fm);
        this.slides = slides;
    }

    @Override
    public Fragment getItem(int position) {
        return new Fragment();
    }

    @Override
    public int getCount() {
        return slides.size();
    }
}
