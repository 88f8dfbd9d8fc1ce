/*
 * Plain RecyclerView view holder that keeps only the given row view.
 */
package com.fenvodor.sobwa.classess;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class Holder extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
    }
}
