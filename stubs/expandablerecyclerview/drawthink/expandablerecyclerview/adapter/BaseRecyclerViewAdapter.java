// Replacement for the unserved drawthink expandablerecyclerview library: only the members this app calls,
// on recyclerview-v7. Groups are rows; an expanded group's children follow it; tapping a group
// opens or closes it.
package drawthink.expandablerecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import drawthink.expandablerecyclerview.bean.RecyclerViewData;
import drawthink.expandablerecyclerview.holder.BaseViewHolder;
import drawthink.expandablerecyclerview.listener.OnRecyclerViewListener;

import java.util.List;

/** An expandable list of groups (data T) with children (data S). */
public abstract class BaseRecyclerViewAdapter<T, S, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    private List<RecyclerViewData> mDatas;
    private OnRecyclerViewListener.OnItemClickListener mItemClickListener;

    public BaseRecyclerViewAdapter(Context context, List<RecyclerViewData> datas) {
        mContext = context;
        mDatas = datas;
    }

    public abstract View getGroupView(ViewGroup parent);

    public abstract View getChildView(ViewGroup parent);

    public abstract VH createRealViewHolder(Context ctx, View view, int viewType);

    public abstract void onBindGroupHolder(VH holder, int groupPos, int position, T groupData);

    public abstract void onBindChildpHolder(VH holder, int groupPos, int childPos, int position, S childData);

    public void setOnItemClickListener(OnRecyclerViewListener.OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setAllDatas(List<RecyclerViewData> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /** {group, child} of an adapter position; child is -1 for a group row. */
    private int[] locate(int position) {
        int index = 0;
        for (int g = 0; g < mDatas.size(); g++) {
            if (index == position) {
                return new int[]{g, -1};
            }
            index++;
            RecyclerViewData group = mDatas.get(g);
            if (group.isExpanded()) {
                int size = group.getChildren().size();
                if (position < index + size) {
                    return new int[]{g, position - index};
                }
                index += size;
            }
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (mDatas != null) {
            for (RecyclerViewData group : mDatas) {
                count += 1 + (group.isExpanded() ? group.getChildren().size() : 0);
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? BaseViewHolder.VIEW_TYPE_PARENT : BaseViewHolder.VIEW_TYPE_CHILD;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == BaseViewHolder.VIEW_TYPE_PARENT ? getGroupView(parent) : getChildView(parent);
        return createRealViewHolder(mContext, view, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final VH holder, int position) {
        final int[] at = locate(position);
        final RecyclerViewData group = mDatas.get(at[0]);
        if (at[1] < 0) {
            onBindGroupHolder(holder, at[0], position, (T) group.getGroupData());
            View target = clickTarget(holder, holder.getGroupViewResId());
            target.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                group.setExpanded(!group.isExpanded());
                notifyDataSetChanged();
                if (mItemClickListener != null) {
                    mItemClickListener.onGroupItemClick(pos, at[0], v);
                }
            });
        } else {
            onBindChildpHolder(holder, at[0], at[1], position, (S) group.getChildren().get(at[1]));
            clickTarget(holder, holder.getChildViewResId()).setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onChildItemClick(holder.getAdapterPosition(), at[0], at[1], v);
                }
            });
        }
    }

    private static View clickTarget(BaseViewHolder holder, int resId) {
        View target = resId > 0 ? holder.itemView.findViewById(resId) : null;
        return target == null ? holder.itemView : target;
    }
}
