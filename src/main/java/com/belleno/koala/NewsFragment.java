/*
 * Shows a pager of news slides with an overlay that displays the title and brief of the slide
 * being scrolled, plus a read-more link to the full news list. On activity creation, when not yet
 * initialised, it opens a progress dialog and, if a user is signed in, queues an IndexJob. The
 * IndexResponse handler stores the slides, builds the pager adapter and fills the overlay. The
 * overlay's vertical offset follows BottomBarAnimatedAction events and is set to 75 dp on each
 * start.
 */
package com.belleno.koala;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.eventBusAction.BottomBarAnimatedAction;
import com.belleno.koala.infrastructure.job.IndexJob;
import com.belleno.koala.infrastructure.response.IndexResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;
import com.belleno.koala.screenAdapter.NewsPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment {

    @InjectView(R.id.news_container)
    RelativeLayout newsContainer;

    @InjectView(R.id.news_container_title)
    TextView newsContainerTitle;

    @InjectView(R.id.news_container_content)
    TextView newsContainerContent;

    @InjectView(R.id.news_container_read_more)
    TextView newsContainerReadMore;

    @InjectView(R.id.pager)
    ViewPager viewPager;

    NewsPagerAdapter newsPagerAdapter;
    List<IndexResponse.NewsSlide> slideList = new ArrayList<>();

    /**
     * Screen width in pixels and display density, both filled in onCreateView; density turns dp
     * offsets such as the 75 in onStart into pixels.
     */
    private int screenWidth = 0;
    private float density = 1;
    boolean hasInit = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_news, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        density = getResources().getDisplayMetrics().density;

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the left-most visible page, so the overlay text changes while
                // dragging rather than only once a page is selected.
                updateContent(position);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!isSkipInit) {
            if (!hasInit) {
                progressDialog = DataSingleton.getInstance().showDialog(getActivity());
                if (DataSingleton.getInstance().getUserInfo() != null) {
                    jobManager.addJobInBackground(new IndexJob());

                    if (!isNetworkAvailable()) {
                        Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText), Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                newsPagerAdapter.getItem(0);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        hasInit = false;
        // 75 dp times density gives pixels; for example, at density 2.0 the overlay moves to 150
        // px over 300 ms.
        newsContainer.animate().translationY(75 * density).setDuration(300);
    }

    @OnClick(R.id.news_container_read_more)
    public void onReadMoreClick() {
        NewsDetailFragment fragment = new NewsDetailFragment();
        MainFragmentActivity.changeFragment(fragment);
    }

    public void onEventMainThread(BottomBarAnimatedAction action) {
        // Moves the overlay to the offset and over the duration carried by the action.
        newsContainer.animate().translationY(action.getNewPosition()).setDuration(action.getDuration());
    }

    public void onEventMainThread(IndexResponse response) {
        if (response.getResponsestatus() == 1) {
            slideList = response.getData().getIndex().getNewsSlide();
            // The pager adapter is built with MainFragmentActivity.fm rather than a manager owned
            // by this fragment.
            newsPagerAdapter = new NewsPagerAdapter(MainFragmentActivity.fm, getActivity(), slideList);
            // The overlay is filled for slide 0 before the adapter is set, so the text is present
            // before any scroll callback.
            updateContent(0);
            viewPager.setAdapter(newsPagerAdapter);
        } else if (response.getResponsestatus() == 98) {
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
        // Closed for every status, matching the dialog opened in onActivityCreated.
        progressDialog.cancel();
    }

    private void updateContent(int position) {
        // Positions outside the slide list, including any position on an empty list, leave the
        // overlay text unchanged.
        if (slideList.size() > position) {
            IndexResponse.NewsSlide newsSlide = slideList.get(position);
            newsContainerTitle.setText(newsSlide.getTitle());
            newsContainerContent.setText(newsSlide.getBrief());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ShowMenuResponse(true));
    }
}
