// Replacement for the unserved com.zhouwei.mzbanner library: makes one holder per banner page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
