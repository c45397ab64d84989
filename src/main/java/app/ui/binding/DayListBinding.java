/*
 * Abstract base for a day list binding: it holds the picture, day text, recycler list and included
 * title bar views supplied by a subclass, plus the TitleBarViewModel that the subclass setter
 * stores and getViewModel returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.submit.SettingListViewModel;
import app.feedback.submit.TitleBarViewModel;

public abstract class DayListBinding extends ViewDataBinding {
    public final ImageView ivPic;
    public final RecyclerView rvList;
    public TitleBarViewModel mViewModel;
    public final TitleItemBinding viewBar;
    public final TextView tvDay;

    public abstract void setViewModel(TitleBarViewModel value);

    public TitleBarViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The base class has no field for the listener; what is kept depends on the subclass.
     */
    public abstract void setListener(SettingListViewModel value);

    public DayListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivPic, RecyclerView rvList, TitleItemBinding viewBar, TextView tvDay) {
        super(bindingComponent, root, localFieldCount);
        this.ivPic = ivPic;
        this.rvList = rvList;
        this.viewBar = viewBar;
        this.tvDay = tvDay;
    }

    
}
