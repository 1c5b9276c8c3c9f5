package clicks;

import android.content.Intent;
import android.view.View;

import com.talneza.tvkenya.StreamActivity;
import com.talneza.tvkenya.WebViewActivity;

import mainui.StationAdapter;

public final class StationClickListener implements View.OnClickListener {

    public final StationAdapter adapter;
    public final String url;
    public final String streamType;
    public final String name;

    public StationClickListener(StationAdapter adapter, String url, String streamType, String name) {

        this.adapter = adapter;
        this.url = url;
        this.streamType = streamType;
        this.name = name;
    }

    // opens a native stream ("n") in the player and any other type in the web view
    @Override
    public void onClick(View view) {

        Class<?> screen = "n".equals(streamType) ? StreamActivity.class : WebViewActivity.class;
        Intent intent = new Intent(adapter.activity, screen);
        intent.putExtra("link", url);
        intent.putExtra("name", name);
        adapter.activity.startActivity(intent);
    }
}
