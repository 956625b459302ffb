/*
 * Shows one news article. Its id comes from the newsId argument, a NewsDetailJob is queued with a
 * progress dialog open, and the NewsDetailResponse handler fills the image, title, date and body
 * before closing the dialog. Without arguments, nothing is requested.
 */
package com.belleno.koala;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belleno.koala.infrastructure.job.NewsDetailJob;
import com.belleno.koala.infrastructure.response.NewsDetailResponse;
import com.belleno.koala.module.AndroidInjection;
import com.squareup.picasso.Picasso;

public class NewsDetailCoreFragment extends BaseFragment {

    @InjectView(R.id.news_detail_content_img)
    ImageView contentImage;

    @InjectView(R.id.news_detail_content_header)
    TextView contentHeader;

    @InjectView(R.id.news_detail_content)
    TextView dateTextView;

    @InjectView(R.id.news_detail_content_2)
    TextView contentTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_news_detail_core, container, false);
        AndroidInjection.inject(this);
        ButterKnife.inject(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle b = getArguments();
        // The news list opens this screen with a newsId bundle; the dialog is shown only when that
        // request is made.
        if (b != null) {
            String newsId = b.getString("newsId");
            progressDialog = DataSingleton.getInstance().showDialog(getActivity());
            jobManager.addJobInBackground(new NewsDetailJob(newsId));

            // Being offline only adds a warning toast; the job stays queued.
            if (!isNetworkAvailable()) {
                Toast.makeText(getActivity(), getString(R.string.CommonConnectionFailText), Toast.LENGTH_LONG).show();
            }
        }
    }

    public void onEventMainThread(NewsDetailResponse response) {
        if (response.getResponsestatus() == 1) {
            // Only the first entry of the news array is used; RGB_565 uses half the bitmap memory
            // of ARGB_8888, and noFade skips Picasso's fade-in.
            Picasso.with(getActivity()).load(response.getData().getNews().get(0).getImage()).config(Bitmap.Config.RGB_565).noFade().into(contentImage);
            contentHeader.setText(response.getData().getNews().get(0).getTitle());
            dateTextView.setText(response.getData().getNews().get(0).getDate());
            contentTextView.setText(response.getData().getNews().get(0).getDetails());
        } else if (response.getResponsestatus() == 98) {
            DataSingleton.getInstance().clearUserInfo(sharedPreferences);
            MainFragmentActivity.startMainFragment();
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), response.getResponsemsg(), Toast.LENGTH_LONG).show();
        }
        // Closed for every status, matching the dialog opened with the request.
        progressDialog.cancel();
    }
}
