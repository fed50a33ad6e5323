/*
 * Lets the user pick a province, city and district from three linked lists, or take a device
 * location fix, and saves the choice through SettingUtils. The shared `location` entity holds the
 * current choice. At start it is seeded from saved settings, and its names pre-select rows as each
 * list arrives. The lists load as a chain: load_location_01 fetches the top level, and each
 * matching row's code fetches the next level from the same endpoint. Tapping a row updates that
 * level of `location` and loads the next list, while tapping a district saves the entity and
 * closes the page. A Baidu location listener fills `location_dingwei`, shows and saves it, then
 * unregisters itself.
 */
package com.soltelin.ring.fragment.other;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.soltelin.ring.R;
import com.soltelin.ring.adapter.LocationListAdapter;
import com.soltelin.ring.core.BaseFragment;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.LocationEntity;
import com.soltelin.ring.core.http.entity.RegionEntity;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.databinding.FragmentLocationBinding;
import com.soltelin.ring.utils.LocationService;
import com.soltelin.ring.utils.SettingUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.util.LogUtil;

@Page(name = "选择位置")
public class LocationFragment extends BaseFragment<FragmentLocationBinding> implements View.OnClickListener {

    /**
     * These adapters back the province, city and district lists, in that order; every level is
     * fetched from one endpoint, keyed by the parent row's code.
     */
    private LocationListAdapter adapter_01 = new LocationListAdapter();
    private LocationListAdapter adapter_02 = new LocationListAdapter();
    private LocationListAdapter adapter_03 = new LocationListAdapter();


    /**
     * The current choice. initViews replaces it with the saved entity when one exists, and the
     * item click listeners change it one level at a time.
     */
    private LocationEntity location = new LocationEntity();
    /**
     * Holds the last result converted by the listener; stays null until a fix converts to a
     * non-null entity, which gates the address tap in onClick.
     */
    private LocationEntity location_dingwei = null;

    /**
     * Posts the delayed location start on the main thread; onDestroyView clears its queue so a
     * pending start cannot run after the view is gone.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected FragmentLocationBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        return FragmentLocationBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
        // With nothing saved, a fresh entity keeps the later getProvince/getCity/getDistrict
        // comparisons off a null reference, and the user is asked before locating.
        location = SettingUtils.getUserLocation();
        if (location == null) {
            location = new LocationEntity();
            new MaterialDialog.Builder(getContext())
                    .title("是否允许 示例APP 访问您的位置？")
                    .content("访问位置用于计算手机配送到您的城市需要的时效")
                    .positiveText(R.string.lab_yes)
                    .negativeText(R.string.lab_no)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Stops the service for this listener, then starts it again 500 ms
                            // later through mHandler instead of starting at once.
                            LocationService.stop(mListener);
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LocationService.start(mListener);
                                }
                            }, 500);
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Declining only records the permission flag as false; no locating
                            // starts, so the lists load with no pre-selection.
                            SettingUtils.setLocationPermission(false);
                        }
                    }).show();
        } else {
            // A saved location exists, so locating restarts without asking, with the same stop and
            // delayed start.
            LocationService.stop(mListener);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LocationService.start(mListener);
                }
            }, 500);
        }

        binding.rvLocatin01.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvLocatin02.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvLocatin03.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvLocatin01.setAdapter(adapter_01);
        binding.rvLocatin02.setAdapter(adapter_02);
        binding.rvLocatin03.setAdapter(adapter_03);


        // Only the province list is requested here; the city and district lists load from its
        // callback when a row matches the saved names.
        load_location_01();
    }

    /**
     * Posts with no JSON body to get the top-level rows. After refresh, each row whose address
     * equals location's province is checked and scrolled to, and its code is passed to
     * load_location_02. If no row matches, the lower lists stay as they are. Example: a saved
     * province matching row 3 checks row 3, scrolls there and requests that row's children.
     */
    private void load_location_01() {

        new CustomPostRequest("/api/port/common/getRegion")
                .execute(new TipCallBack<List<RegionEntity>>() {
                    @Override
                    public void onSuccess(List<RegionEntity> data) {

                        adapter_01.refresh(data);

                        for (int i = 0; i < data.size(); i++) {
                            if (TextUtils.equals(data.get(i).getAddress(), location.getProvince())) {
                                data.get(i).setItem_check(true);
                                binding.rvLocatin01.smoothScrollToPosition(i);
                                load_location_02(data.get(i).getCode());
                            }
                        }
                        // Redraws the list so the check flags set in the loop show.
                        adapter_01.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Sends {"code": ii} to the same endpoint to get one province's children. It matches
     * location's city the same way and chains to load_location_03 for the matched row.
     */
    private void load_location_02(int ii) {
        // json请求
        Map<String, Object> json = new HashMap<>();
        json.put("code", ii);
        String jsonStr = JsonUtil.toJson(json);
        new CustomPostRequest("/api/port/common/getRegion")
                .upJson(jsonStr)
                .execute(new TipCallBack<List<RegionEntity>>() {
                    @Override
                    public void onSuccess(List<RegionEntity> data) {
                        adapter_02.refresh(data);

                        LogUtil.logI("拿到城市2" + JsonUtil.toJson(location));

                        for (int i = 0; i < data.size(); i++) {
                            if (TextUtils.equals(data.get(i).getAddress(), location.getCity())) {
                                data.get(i).setItem_check(true);
                                binding.rvLocatin02.smoothScrollToPosition(i);
                                load_location_03(data.get(i).getCode());
                            }
                        }
                        adapter_02.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Last level of the chain: it matches location's district, checks the row and scrolls to it,
     * with no further request.
     */
    private void load_location_03(int code) {
        // json请求
        Map<String, Object> json = new HashMap<>();
        json.put("code", code);
        String jsonStr = JsonUtil.toJson(json);
        new CustomPostRequest("/api/port/common/getRegion")
                .upJson(jsonStr)
                .execute(new TipCallBack<List<RegionEntity>>() {
                    @Override
                    public void onSuccess(List<RegionEntity> data) {
                        adapter_03.refresh(data);
                        for (int i = 0; i < data.size(); i++) {
                            if (TextUtils.equals(data.get(i).getAddress(), location.getDistrict())) {
                                data.get(i).setItem_check(true);
                                binding.rvLocatin03.smoothScrollToPosition(i);
                            }
                        }
                        adapter_03.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        binding.tvLocationDingwei.setOnClickListener(this);
        binding.tvLocationAddress.setOnClickListener(this);

        // A province tap records its name and leaves checked only the rows whose code equals the
        // tapped one. It loads that province's cities and empties the district list, which
        // belonged to the previous city.
        adapter_01.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<RegionEntity>() {
            @Override
            public void onItemClick(View itemView, RegionEntity item, int position) {

                int ii = adapter_01.getData().get(position).getCode();
                adapter_01.getData().get(position).setItem_check(true);

                location.setProvince(adapter_01.getData().get(position).getAddress());

                for (RegionEntity item_rr : adapter_01.getData()) {
                    item_rr.setItem_check(item_rr.getCode() == ii);
                }
                adapter_01.notifyDataSetChanged();

                load_location_02(ii);

                // The district list stays empty until a city is tapped and load_location_03
                // returns.
                adapter_03.clear();
                adapter_03.notifyDataSetChanged();
            }
        });

        // A city tap works the same way one level down; the district list is replaced when
        // load_location_03 returns.
        adapter_02.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<RegionEntity>() {
            @Override
            public void onItemClick(View itemView, RegionEntity item, int position) {

                int ii = adapter_02.getData().get(position).getCode();
                adapter_02.getData().get(position).setItem_check(true);

                location.setCity(adapter_02.getData().get(position).getAddress());

                for (RegionEntity item_rr : adapter_02.getData()) {
                    item_rr.setItem_check(item_rr.getCode() == ii);
                }
                adapter_02.notifyDataSetChanged();

                load_location_03(ii);
            }
        });

        // A district tap completes the choice. The whole entity is saved and the page is popped,
        // with province and city taken from earlier taps or from the saved settings.
        adapter_03.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<RegionEntity>() {
            @Override
            public void onItemClick(View itemView, RegionEntity item, int position) {

                int ii = adapter_03.getData().get(position).getCode();
                adapter_03.getData().get(position).setItem_check(true);

                location.setDistrict(adapter_03.getData().get(position).getAddress());

                for (RegionEntity item_rr : adapter_03.getData()) {
                    item_rr.setItem_check(item_rr.getCode() == ii);
                }
                adapter_03.notifyDataSetChanged();

                SettingUtils.setUserLocation(location);

                popToBack();
            }
        });

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_location_dingwei:
                // Starts locating at once, without the stop and delay used in initViews; the
                // result arrives through mListener.
                LocationService.start(mListener);
                XToastUtils.toast("定位中...");
                break;

            case R.id.tv_location_address:
                // Before any fix this is still null from the field initializer, so nothing is
                // stored.
                if (location_dingwei != null) {
                    SettingUtils.setUserLocation(location_dingwei);
                    popToBack();
                }
                break;
        }

    }

    /**
     * One listener instance is shared by every start, stop and unregister call, so each targets
     * the same registration.
     */
    OnBDLocationListener mListener = new OnBDLocationListener();

    /**
     * Converts a fix through LocationService.onReceiveLocation. A non-null result is shown in the
     * address text, saved, and the permission flag is set true. The listener unregisters after any
     * non-null BDLocation, even when conversion gives null, so another fix needs another start.
     */
    public class OnBDLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null) {

                location_dingwei = LocationService.onReceiveLocation(bdLocation);

                if (location_dingwei != null) {
                    binding.tvLocationAddress.setText(location_dingwei.getProvince() + location_dingwei.getCity() + location_dingwei.getDistrict());
                    SettingUtils.setUserLocation(location_dingwei);
                    SettingUtils.setLocationPermission(true);
                }
                LocationService.get().unregisterListener(this);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending delayed start before stopping the service, so no start can run after
        // this stop.
        mHandler.removeCallbacksAndMessages(null);
        LocationService.stop(mListener);
    }
}
