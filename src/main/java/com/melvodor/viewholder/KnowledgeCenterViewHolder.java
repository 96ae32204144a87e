/*
 * Holds a horizontal list of dashboard options inside one row of an outer list. The constructor
 * binds the inner RecyclerView, and setRvKnowledgeCenter fills it from a KnowledgeCenterModel and
 * restores a scroll position read from shared preferences. The option click listener goes straight
 * to the inner adapter, so option taps reach the caller without passing through this holder.
 */
package com.melvodor.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.adapter.DashboardOptionAdapter;
import com.melvodor.vo.DashboardOptionVo;
import com.melvodor.vo.KnowledgeCenterModel;

import java.util.List;

public class KnowledgeCenterViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set from the bind argument, then reused for the layout manager, the adapter and the
     * preferences lookup.
     */
    private Context context;
    /**
     * Replaced on every bind, so the previous adapter and its list are dropped.
     */
    private DashboardOptionAdapter dashboardOptionAdapter;
    @BindView(R.id.rvKnowledgeCenter)
    protected RecyclerView rvKnowledgeCenter;

    public KnowledgeCenterViewHolder(View view) {
        super(view);
        // Must run before setRvKnowledgeCenter, because it assigns rvKnowledgeCenter, which would
        // otherwise be null.
        ButterKnife.bind(this, view);
    }

    /**
     * Does nothing when object is null. Otherwise object must be a KnowledgeCenterModel, or the
     * cast throws ClassCastException. Each call builds a fresh layout manager and adapter, then
     * scrolls to the stored option position.
     */
    public void setRvKnowledgeCenter(Object object, Context context, DashboardOptionAdapter.OnDashboardOptionClickListener listener) {
        if(object!=null) {
            this.context = context;
            List<DashboardOptionVo> dashboardOptionVoList = ((KnowledgeCenterModel)object).getDashboardOptionList();
            rvKnowledgeCenter.setHasFixedSize(true);
            // Horizontal and not reversed, so option 0 sits at the left edge and the restored
            // position counts from there.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
            rvKnowledgeCenter.setLayoutManager(linearLayoutManager);

            dashboardOptionAdapter = new DashboardOptionAdapter(this.context, dashboardOptionVoList, listener);
            rvKnowledgeCenter.setAdapter(dashboardOptionAdapter);
            // The position is read from preferences on every bind, so any value written there
            // since the last bind is honored.
            rvKnowledgeCenter.scrollToPosition(new CommonSharedPreference(this.context).getDashboardOptionScrollPosition());
        }
    }
}
