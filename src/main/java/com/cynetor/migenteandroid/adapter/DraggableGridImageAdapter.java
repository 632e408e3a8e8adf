/*
 * Backs a draggable grid of photo slots, where each list entry is an image path or an empty string
 * for a free slot. onBindViewHolder loads filled slots through Glide, shows a placeholder in free
 * ones, and reports taps on the image and on the delete icon to OnImageActionListener. The drag
 * library asks onCheckCanStartDrag and onMoveItem before reordering, so only filled slots are
 * dragged or moved, and onItemDragFinished latches isChangePos when an item lands somewhere new.
 * The caller changes the same list through addAtIndexBeforeUpload, setAtIndex, addAtIndex and
 * removeAtIndex, and getImages hands back that list rather than a copy.
 */
package com.cynetor.migenteandroid.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemState;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.utils.DrawableUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Simple implementation of the {@link DraggableItemAdapter}.
 */
public class DraggableGridImageAdapter extends RecyclerView.Adapter<DraggableGridImageAdapter.MyViewHolder>
        implements DraggableItemAdapter<DraggableGridImageAdapter.MyViewHolder> {
    /**
     * Tag for the log lines written by onMoveItem and onItemDragFinished.
     */
    private static final String TAG = "MyDraggableItemAdapter";

    Context mContext;
    // 0 moves the item to the drop position, anything else swaps the two items
    private int mItemMoveMode = 0;
    /**
     * Replaced by the caller's list in the constructor and changed in place from then on, so the
     * caller sees every reorder and removal.
     */
    List<String> images = new ArrayList<>();
    private OnImageActionListener listener;
    /**
     * Passed unchanged to addPhoto as imagesSize; it is the count given at construction, not the
     * current list size.
     */
    private int total;
    /**
     * Set once a drag ends at a different position and never reset here.
     */
    private boolean isChangePos;

    /**
     * addPhoto gets isRemove false when the tapped slot is empty and true when it holds a path;
     * removeItem fires from the delete icon with the path bound to that row.
     */
    public interface OnImageActionListener {

        void addPhoto(int imagesSize, int bindingAdapterPosition, boolean isRemove);

        void removeItem(int bindingAdapterPosition, String url);
    }

    public DraggableGridImageAdapter(Context ctx,
                                     List<String> images,
                                     int totalRecyclerCount,
                                     OnImageActionListener onImageActionListener) {
        mContext = ctx;
        this.images = images;
        this.listener = onImageActionListener;
        this.total = totalRecyclerCount;


        // DraggableItemAdapter requires stable ID, and also
        // have to implement the getItemId() method appropriately.
        setHasStableIds(true);
    }

    public void setItemMoveMode(int itemMoveMode) {
        mItemMoveMode = itemMoveMode;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the path text, so equal strings, such as two empty slots, give equal ids.
        return images.get(position).hashCode();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drag_image, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final String path = images.get(position);

        if (path != null && path.length() > 0) {

            // The delete icon stays hidden until the image has arrived in onResourceReady.
            holder.ivImageDelete.setVisibility(View.GONE);
            // No disk cache is read or written for this load.
            RequestBuilder<Drawable> rB =
                    Glide.with(mContext)
                            .load(path)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);


            // A custom target lets the progress bar and delete icon be toggled around the drawable
            // instead of Glide setting the view directly.
            rB.into(new CustomViewTarget<ImageView, Drawable>(holder.ivImage) {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    holder.pbImageProgress.setVisibility(View.GONE);
                }

                @Override
                public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
                    holder.pbImageProgress.setVisibility(View.GONE);
                    holder.ivImage.setVisibility(View.VISIBLE);

                    // Position is read when the image arrives, not when it was bound; slot 0 never
                    // shows a delete icon.
                    if (holder.getBindingAdapterPosition() == 0)
                        holder.ivImageDelete.setVisibility(View.GONE);
                    else
                        holder.ivImageDelete.setVisibility(View.VISIBLE);

                    holder.ivImage.setImageDrawable(resource);
                }

                @Override
                protected void onResourceCleared(Drawable placeholder) {
                }
            });

            holder.ivImageDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // path is the value captured at bind time, while the position is the
                        // holder's current one.
                        listener.removeItem(holder.getBindingAdapterPosition(), path);
                    }
                }
            });

        } else {

            // A holder that showed a photo drops its load and image and shows the free slot.
            Glide.with(mContext).clear(holder.ivImage);
            holder.ivImage.setImageResource(R.drawable.ph_image);
            holder.pbImageProgress.setVisibility(View.GONE);
            holder.ivImageDelete.setVisibility(View.GONE);
        }

        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {


                    // The list is read at the holder's current position on every tap, so a slot
                    // filled after binding reports isRemove true.
                    if (images.get(holder.getBindingAdapterPosition()).equals("")) {

                        listener.addPhoto(total, holder.getBindingAdapterPosition(), false);
                    } else {
                        listener.addPhoto(total, holder.getBindingAdapterPosition(), true);
                    }


                }
            }
        });

        // set background resource (target view ID: container)
        final DraggableItemState dragState = holder.getDragState();

        // The background is only changed when the drag state changed, leaving other rebinds
        // untouched.
        if (dragState.isUpdated()) {
            int bgResId;

            if (dragState.isActive()) {
                bgResId = R.drawable.bg_item_dragging_active_state;

                // need to clear drawable state here to get correct appearance of the dragging item.
                DrawableUtils.clearState(holder.mContainer.getForeground());
            } else if (dragState.isDragging()) {
                bgResId = R.drawable.bg_item_dragging_state;

            } else {
                bgResId = R.drawable.bg_item_normal_state;
            }

            holder.mContainer.setBackgroundResource(bgResId);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            // Empty payloads run a full bind, which ends in the two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads);

        } else if ((payloads.get(0) instanceof Integer) && ((int) payloads.get(0) == 1)) {
            // Payload 1, sent by addAtIndexBeforeUpload, puts the row in a loading look; any other
            // payload changes nothing.
            holder.ivImage.setVisibility(View.GONE);
            holder.ivImageDelete.setVisibility(View.GONE);
            holder.pbImageProgress.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        // Every drop target is accepted; onMoveItem decides whether the list really changes.
        return true;
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        Log.d(TAG, "onMoveItem(fromPosition = " + fromPosition + ", toPosition = " + toPosition + ")");

        if (fromPosition == toPosition) {
            return;
        }

        // Both ends must hold a path; a drag onto a free slot leaves the list as it was.
        if (images.get(fromPosition) != null && images.get(fromPosition).length() > 0
                && images.get(toPosition) != null && images.get(toPosition).length() > 0
        ) {
            // For [A,B,C] from 0 to 2, mode 0 removes A giving [B,C] then inserts at 2 giving
            // [B,C,A]; swap mode gives [C,B,A].
            if (mItemMoveMode == 0) {
                String item = images.remove(fromPosition);

                images.add(toPosition, item);

            } else {
                Collections.swap(images, toPosition, fromPosition);
            }
        }
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(MyViewHolder holder, int position) {
        return null;
    }

    @Override
    public boolean onCheckCanStartDrag(MyViewHolder holder, int position, int x, int y) {
        // Only filled slots can be picked up.
        if (images.get(position) != null && images.get(position).length() > 0)
            return true;
        else return false;
    }

    @Override
    public void onItemDragStarted(int position) {
        // Rebinds every row so each holder redraws its drag-state background.
        notifyDataSetChanged();
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        notifyDataSetChanged();
        if (fromPosition != toPosition)
            isChangePos = true;

        Log.e(TAG, "onItemDragFinished: " + isChangePos);
    }

    /**
     * This inserts rather than replaces, so the list grows by one, and the insert is notified.
     * Any index at or past the end is ignored.
     */
    public void addAtIndexBeforeUpload(int atIndex, String mImagePath) {

        // An index equal to the size is also refused, so this cannot append.
        if (atIndex < images.size()) {
            images.add(atIndex, mImagePath);
            notifyItemInserted(atIndex);
            // Payload 1 makes the new row show the progress bar through the payload overload
            // rather than loading the path.
            notifyItemChanged(atIndex, 1);
        }

    }

    /**
     * Adds nothing; it fully rebinds the row at atIndex so it loads whatever path the list now
     * holds there, for example after setAtIndex.
     */
    public void addAtIndex(int atIndex) {
        if (atIndex < images.size()) {
            notifyItemChanged(atIndex);
        }
    }

    public void setAtIndex(int atIndex, String image) {
        // No notify is sent; the row keeps its old look until it is rebound.
        images.set(atIndex, image);
    }

    public void removeAtIndex(int position) {
        if (position < images.size()) {
            images.remove(position);

            // Keeps the slot count when few remain: 6 entries become 5 after removal and a blank
            // is appended back to 6, while 7 become 6 and nothing is added.
            if (images.size() <= 5)
                images.add("");

            // The rows below move up, so every row is bound again.
            notifyDataSetChanged();
        }
    }

    public List<String> getImages() {
        return images;
    }

    public boolean isChangePos() {
        return isChangePos;
    }

    /**
     * mContainer carries the drag-state background, ivImage the photo or placeholder,
     * ivImageDelete the remove icon and pbImageProgress the loading spinner.
     */
    public static class MyViewHolder extends AbstractDraggableItemViewHolder {
        public FrameLayout mContainer;
        public ImageView ivImage;
        public ImageView ivImageDelete;
        public ProgressBar pbImageProgress;

        public MyViewHolder(View v) {
            super(v);

            mContainer = (FrameLayout) v.findViewById(R.id.container);
            ivImage = (ImageView) v.findViewById(R.id.iv_image);
            ivImageDelete = (ImageView) v.findViewById(R.id.iv_image_delete);
            pbImageProgress = (ProgressBar) v.findViewById(R.id.pb_image_progress);
        }

    }

}
