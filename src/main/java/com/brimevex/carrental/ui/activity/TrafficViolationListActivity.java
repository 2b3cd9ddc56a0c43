/*
 * Lists the violations of a single plate, grouped by handling state, in an expandable list.
 * ARouter supplies plateNo, which is used both as the toolbar title and as the query key. The
 * violations are fetched once in onCreate, then split in onListLoaded into two parallel lists:
 * states and groups. The anonymous adapter reads those lists on every redraw. Tapping a violation
 * sends it, serialized, to the detail route.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.IllegalApi;
import com.brimevex.carrental.api.e.ViolationState;
import com.brimevex.carrental.api.entity.Illegal;
import com.brimevex.carrental.api.entity.Page;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityTrafficViolationListBinding;
import com.brimevex.carrental.databinding.ItemTrafficViolationListChildBinding;
import com.brimevex.carrental.databinding.ItemTrraficViolationListGroupBinding;
import com.brimevex.common.utils.RxUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * One car's violations, grouped by state. A violation opens its detail.
 */
@Route(path = "/traffic/list")
public class TrafficViolationListActivity extends ToolbarActivity {

    private ActivityTrafficViolationListBinding binding;

    /**
     * Filled by ARouter's inject from the "plateNo" extra that the summary screen sets.
     */
    @Autowired
    String plateNo;

    @Inject
    IllegalApi illegalApi;

    /**
     * Parallel to groups: states.get(i) labels groups.get(i). Both lists are rebuilt together, so
     * their sizes always match.
     */
    private final List<ViolationState> states = new ArrayList<>();
    private final List<List<Illegal>> groups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_traffic_violation_list);
        // Must come before setToolbarTitle and the API call, both of which read plateNo.
        ARouter.getInstance().inject(this);
        setToolbarTitle(plateNo);
        getAppComponent().inject(this);

        binding.expandableListView.setAdapter(adapter);
        // The group and child positions index straight into groups, which matches the adapter's
        // layout. Returning true marks the click as handled.
        binding.expandableListView.setOnChildClickListener((parent, view, group, child, id) -> {
            ARouter.getInstance().build("/traffic/detail")
                    .withSerializable("illegal", groups.get(group).get(child)).navigation(this);
            return true;
        });

        // The progress dialog opened here is closed by doOnTerminate on success or on error.
        getDialogProxy().showProgress();
        addDisposable(illegalApi.getIllegalList(plateNo, 0, 0)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(() -> getDialogProxy().hideProgress())
                .subscribe(this::onListLoaded, throwable -> ErrorProcess.handleError(throwable)));
    }

    /** One group per state that has violations, in the order of the states. */
    private void onListLoaded(Page<Illegal> page) {
        // Both lists are cleared before the rebuild, so a second load replaces the old groups
        // instead of appending to them.
        states.clear();
        groups.clear();
        // Walks the states in enum order and scans the whole page once per state. Items with
        // states A, B, B and no C give the groups [A: 1 item] and [B: 2 items], and C is left out.
        // A state string that maps to no constant matches none and is dropped.
        for (ViolationState state : ViolationState.values()) {
            List<Illegal> ofState = new ArrayList<>();
            for (Illegal illegal : page.getList()) {
                if (ViolationState.fromString(illegal.getState()) == state) {
                    ofState.add(illegal);
                }
            }
            if (!ofState.isEmpty()) {
                states.add(state);
                groups.add(ofState);
            }
        }
        // The adapter must report the new counts before expandGroup runs, because expandGroup
        // looks groups up by position.
        adapter.notifyDataSetChanged();
        // Every group opens expanded.
        for (int i = 0; i < groups.size(); i++) {
            binding.expandableListView.expandGroup(i);
        }
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    /**
     * Reads states and groups live on each call, so it must only be redrawn after onListLoaded has
     * rebuilt both lists.
     */
    private final BaseExpandableListAdapter adapter = new BaseExpandableListAdapter() {
        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildrenCount(int group) {
            return groups.get(group).size();
        }

        @Override
        public Object getGroup(int group) {
            return states.get(group);
        }

        @Override
        public Object getChild(int group, int child) {
            return groups.get(group).get(child);
        }

        // Ids are plain positions, which are not stable across reloads; hasStableIds says so.
        @Override
        public long getGroupId(int group) {
            return group;
        }

        @Override
        public long getChildId(int group, int child) {
            return child;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int group, boolean expanded, View convertView, ViewGroup parent) {
            // A reused row already has a binding attached; a new row is inflated unattached so
            // that the list adds it itself.
            ItemTrraficViolationListGroupBinding row = convertView == null
                    ? DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_trrafic_violation_list_group, parent, false)
                    : DataBindingUtil.getBinding(convertView);
            // Totals for the group. A group with fines of 200 and 100 and points of 3 and 0 shows
            // "fine 300 yuan, 3 points".
            int fine = 0;
            int score = 0;
            for (Illegal illegal : groups.get(group)) {
                fine += illegal.getFine();
                score += illegal.getScore();
            }
            // State text plus the item count in full-width brackets, for example the state name
            // followed by "（2）".
            row.summary.setText(states.get(group).showText() + "（" + groups.get(group).size() + "）");
            row.tip.setText("罚款 " + fine + " 元，记 " + score + " 分");
            return row.getRoot();
        }

        @Override
        public View getChildView(int group, int child, boolean last, View convertView, ViewGroup parent) {
            ItemTrafficViolationListChildBinding row = convertView == null
                    ? DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_traffic_violation_list_child, parent, false)
                    : DataBindingUtil.getBinding(convertView);
            Illegal illegal = groups.get(group).get(child);
            row.content.setText(illegal.getContent());
            row.time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(illegal.getTime())
                    + "  " + illegal.getAddress());
            // Per-item fine in yuan and points, in the same wording as the group total.
            row.fine.setText("罚款 " + illegal.getFine() + " 元，记 " + illegal.getScore() + " 分");
            return row.getRoot();
        }

        // Returning true keeps child rows enabled, so their clicks reach the child click listener
        // set in onCreate.
        @Override
        public boolean isChildSelectable(int group, int child) {
            return true;
        }
    };
}
