// Replacement for the unserved com.zhouwei.mzbanner library: a banner page's view and its filling.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
