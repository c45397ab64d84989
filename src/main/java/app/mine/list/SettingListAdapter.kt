/*
 * Binds SettingItemViewModel rows to the item_mine layout and forwards taps to the
 * SettingListViewModel of the hosting screen. items is a plain public ArrayList that raises no
 * change events, so whoever edits it must call the adapter's notify methods afterwards.
 */
package app.mine.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.feedback.submit.SettingItemViewModel
import app.feedback.submit.SettingListViewModel
import app.ui.binding.SettingItemBinding
import com.lightningandroid.server.ctslink.R

/**
 * The rows of the settings screen (item_mine): title and optional subtitle. A tap goes to the
 * screen's SettingListViewModel.
 */
class SettingListAdapter : RecyclerView.Adapter<SettingListAdapter.Holder>() {
    val items: MutableList<SettingItemViewModel> = ArrayList()

    class Holder(val binding: SettingItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val subtitle: TextView = binding.root.findViewById(R.id.tv_subtitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: SettingItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_mine, parent, false)
        val holder = Holder(binding)
        // One listener per holder, set at creation. It reads the holder's position at tap time,
        // which stays correct after rows move and is NO_POSITION while a row is being removed.
        holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            // A context that is not a ViewModelStoreOwner makes the tap do nothing. Otherwise
            // ViewModelProvider returns the instance already scoped to that owner.
            val owner = parent.context as? ViewModelStoreOwner
            if (position != RecyclerView.NO_POSITION && owner != null) {
                ViewModelProvider(owner).get(SettingListViewModel::class.java)
                    .onItemClick(v.context, items[position].item)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = items[position]
        holder.binding.title.text = row.title
        holder.subtitle.text = row.subtitle
    }

    override fun getItemCount(): Int = items.size
}
