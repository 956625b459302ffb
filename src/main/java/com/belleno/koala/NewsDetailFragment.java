/*
 * Lists news items filtered by type. On first creation it binds an adapter to an empty list,
 * queues a NewsListJob with a progress dialog, and wires the list and arrow clicks. The
 * NewsListResponse handler builds one button per distinct type, stores the full news list and
 * shows the items of the first type. Tapping a type button filters the stored list again into
 * selectedList and loads it into the adapter. Tapping a news item opens its link in a browser, or
 * opens NewsDetailCoreFragment for its id.
 */
package com.belleno.koala;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belleno.koala.infrastructure.job.NewsListJob;
import com.belleno.koala.infrastructure.response.NewsListResponse;
import com.belleno.koala.infrastructure.response.ShowMenuResponse;
import com.belleno.koala.module.AndroidInjection;
import com.belleno.koala.screenAdapter.NewsButtonAdapter;
import com.belleno.koala.screenAdapter.NewsDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import org.lucasr.twowayview.TwoWayView;

public class NewsDetailFragment extends BaseFragment {

    @InjectView(R.id.news_detail_list_view)
    ListView listView;

    @InjectView(R.id.horizontal_button_list)
    TwoWayView buttonList;

    @InjectView(R.id.iv_left_arrow)
    ImageView leftArrow;

    @InjectView(R.id.iv_right_arrow)
    ImageView rightArrow;

    /**
     * Created in onActivityCreated and shared by the item click handler and both filtering paths,
     * which swap its content with removeAll and addAll rather than replacing it.
     */
    NewsDetailAdapter newsDetailAdapter;
    /**
     * list holds every news item from the last response and is replaced, not merged, on each
     * response; selectedList is the filtered subset copied into the adapter.
     */
    List<NewsListResponse.News> list = new ArrayList<>();
    List<NewsListResponse.News> selectedList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_news_detail, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When isSkipInit is true, the adapter, the request and all listeners are left as they
        // are.
        if (!isSkipInit) {
            newsDetailAdapter = new NewsDetailAdapter(getActivity(), list);
            listView.setAdapter(newsDetailAdapter);
            if (DataSingleton.getInstance().getUserInfo() != null) {
                progressDialog = DataSingleton.getInstance().showDialog(getActivity());
                jobManager.addJobInBackground(new NewsListJob());

                if (!isNetworkAvailable()) {
                    Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText), Toast.LENGTH_LONG).show();
                }
            }

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NewsListResponse.News news = newsDetailAdapter.getItem(position);
                    // News with an external link opens in the browser, otherwise in the detail screen
                    if (!"".equals(news.getUrl())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(news.getUrl()));
                        startActivity(intent);
                    } else {
                        // The detail screen loads the article itself from the newsId argument.
                        NewsDetailCoreFragment fragment = new NewsDetailCoreFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("newsId", news.getId());
                        fragment.setArguments(bundle);
                        MainFragmentActivity.changeFragment(fragment);
                    }
                }
            });

            leftArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Scrolls the button strip one position before the first visible button; for
                    // example, with buttons 2 to 5 visible, a tap targets 1.
                    if(buttonList.getFirstVisiblePosition()>=0) {
                        buttonList.smoothScrollToPosition(buttonList.getFirstVisiblePosition()-1);
                    }
                }
            });

            rightArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Scrolls one position past the last visible button; for example, with buttons
                    // 2 to 5 visible, a tap targets 6 as long as 5 is below the button count.
                    if(buttonList.getLastVisiblePosition()<buttonList.getCount()) {
                        buttonList.smoothScrollToPosition(buttonList.getLastVisiblePosition()+1);
                    }
                }
            });
        }
    }

    public void onEventMainThread(NewsListResponse response) {
        if (response.getResponsestatus() == 1) {
            ArrayList<String> newsType = new ArrayList<>();

            ArrayList<String> newsTypeText = new ArrayList<>();
            // Collect each news type only once
            for (NewsListResponse.NewsType news : response.getData().getNewslist().getType()) {
                Boolean hasSameType = false;
                for(String type : newsType){
                    if(type.equals(news.getType())){
                        hasSameType = true;
                    }
                }
                if(!hasSameType) {
                    newsType.add(news.getType());
                    newsTypeText.add(news.getText());
                }
            }
            // The button adapter also gets eventBus, and a new one replaces any earlier adapter on
            // every successful response.
            NewsButtonAdapter newsButtonAdapter = new NewsButtonAdapter(getActivity(), newsType, newsTypeText, eventBus);
            buttonList.setAdapter(newsButtonAdapter);
            buttonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Filters from the list field at tap time, so it sees the latest response;
                    // selectedList is cleared first so results do not pile up across taps.
                    selectedList.clear();
                    // The item is compared with each news type, so it must be the type key and not
                    // the display text.
                    String newsType = (String) parent.getAdapter().getItem(position);
                    for (NewsListResponse.News news : list) {
                        if (newsType.equals(news.getType())) {
                            selectedList.add(news);
                        }
                    }
                    newsDetailAdapter.removeAll();
                    newsDetailAdapter.addAll(selectedList);
                    NewsButtonAdapter adapter = (NewsButtonAdapter) parent.getAdapter();
                    adapter.resetItems();
                    adapter.onClickItem(position);
                }
            });

            NewsListResponse.NewsListHolder holder = response.getData();

            // The list field is replaced after the button listener is set; the listener reads the
            // field on each tap, so it still filters this new list.
            list = holder.getNewslist().getNewsitem();

            selectedList.clear();
            // Initially show the news of the first type
            String initNewsType = (String) buttonList.getAdapter().getItem(0);
            for (NewsListResponse.News news : list) {
                if (initNewsType.equals(news.getType())) {
                    selectedList.add(news);
                }
            }
            newsDetailAdapter.removeAll();
            newsDetailAdapter.addAll(selectedList);

        } else if (response.getResponsestatus() == 98) {
            // Status 98 clears the stored user info and returns to the main screen before showing
            // the server message.
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
        // Runs for every status, closing the dialog opened with the NewsListJob request.
        progressDialog.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on each resume, as the other list screens do.
        eventBus.post(new ShowMenuResponse(true));
    }
}
