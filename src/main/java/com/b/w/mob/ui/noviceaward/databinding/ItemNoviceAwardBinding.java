/*
 * Gives typed access to the item_novice_award layout, a LinearLayout root holding a day text view,
 * a lock image and a nested RecyclerView. The inflate overloads build the tree and pass its root
 * to bind. bind finds the three children in order and either keeps them in final fields or throws,
 * naming the first missing one.
 */
package com.b.w.mob.ui.noviceaward.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.noviceaward.R;

public final class ItemNoviceAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoviceAwardDay;

  @NonNull
  public final ImageView ivNoviceAwardLock;

  @NonNull
  public final RecyclerView rvNoviceAwardDayReward;

  private ItemNoviceAwardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoviceAwardDay, @NonNull ImageView ivNoviceAwardLock, @NonNull RecyclerView rvNoviceAwardDayReward) {
    this.rootView = rootView;
    this.tvNoviceAwardDay = tvNoviceAwardDay;
    this.ivNoviceAwardLock = ivNoviceAwardLock;
    this.rvNoviceAwardDayReward = rvNoviceAwardDayReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoviceAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoviceAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. attachToParent true needs a non-null parent, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.item_novice_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoviceAwardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is assigned before each search, so a break leaves it on the missing view. For example, if
    // the lock image is absent, id is R.id.iv_novice_award_lock and the RecyclerView is never
    // searched.
    missingId: {
      id = R.id.tv_novice_award_day;
      TextView tvNoviceAwardDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceAwardDay == null) {
        break missingId;
      }

      id = R.id.iv_novice_award_lock;
      ImageView ivNoviceAwardLock = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceAwardLock == null) {
        break missingId;
      }

      id = R.id.rv_novice_award_day_reward;
      RecyclerView rvNoviceAwardDayReward = ViewBindings.findChildViewById(rootView, id);
      if (rvNoviceAwardDayReward == null) {
        break missingId;
      }

      // The cast throws if the root of the bound tree is not a LinearLayout.
      return new ItemNoviceAwardBinding((LinearLayout) rootView, tvNoviceAwardDay, ivNoviceAwardLock, rvNoviceAwardDayReward);
    }
    // Appends that resource name to a decoded prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
