/*
 * Plays a video whose URL arrives in the arguments under video_url, using an ExoPlayer bound to
 * the layout's player view. initViews checks the URL and calls load_video, which creates the
 * player and prepares the media source, and onDestroy releases that player.
 */
package com.soltelin.ring.fragment.other;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.databinding.FragmentVideoBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.utils.XToastUtils;

@Page(name = "视频播放")

public class VideoFragment extends BaseFragment<FragmentVideoBinding> {
    /**
     * Created only in load_video, so it stays null when the bundle is missing or the URL is empty.
     */
    SimpleExoPlayer player;
    private String video_url;
    @Override
    protected FragmentVideoBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentVideoBinding.inflate(inflater,container,attachToRoot);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            video_url = bundle.getString("video_url");
            // A null or empty URL shows a toast and leaves the page, so no player is created and
            // onDestroy's null check skips the release.
            if(TextUtils.isEmpty(video_url)){
                XToastUtils.toast("打开失败！");
                popToBack();
                return;
            }

            load_video(video_url);
        }
    }

    private void load_video(String url){
        player = ExoPlayerFactory.newSimpleInstance(getContext());
        binding.videoplayer.setPlayer(player);

        // The user agent is built from the app name string; this factory supplies data to the
        // extractor-based source created below.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), Util.getUserAgent(getContext(), "零零机"));//建立数据加载工厂
        Uri videoUri = Uri.parse(url);
        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(videoUri);
        player.prepare(mediaSource);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

}
