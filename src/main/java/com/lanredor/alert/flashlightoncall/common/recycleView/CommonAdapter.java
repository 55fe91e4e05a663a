/*
 * Base RecyclerView adapter that shows each element of a list through one data-binding layout.
 * onCreateViewHolder inflates layoutId into a binding wrapped in a RecyclerViewHolder, and
 * onBindViewHolder sets a click listener on the row root before passing the cast binding, item and
 * position to the subclass's contentConvert.
 */
package com.lanredor.alert.flashlightoncall.common.recycleView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonAdapter<T,V extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    protected int layoutId;
    protected List<T> contentDatas;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.contentDatas = datas;
    }

    @Override
    public int getItemCount() {
        // Reads the size of the list held by reference, so the count follows later changes to that
        // same list.
        return contentDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is fetched when the click happens, using the position captured when
                // this row was bound.
                onItemClick((V)holder.binding,contentDatas.get(position),position);
            }
        });

        contentConvert((V) holder.binding,contentDatas.get(position), position);
    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        V binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, parent, false);
        return new RecyclerViewHolder(binding);
    }

    public abstract void contentConvert(V binding, T item, int position);

	/**
	 * Does nothing by default; subclasses override it to react to row clicks.
	 */
	protected void onItemClick(V binding,T item, int position) {

	}

}
