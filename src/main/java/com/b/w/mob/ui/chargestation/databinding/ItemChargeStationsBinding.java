/*
 * Binds the item_charge_stations layout. It inflates the layout, finds the copy-address button,
 * the collect icon and the address, name and phone texts by id, and exposes them as non-null
 * fields. The root must be a LinearLayout. bind() fails with a NullPointerException naming the
 * first child it cannot find.
 */
package com.b.w.mob.ui.chargestation.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.chargestation.R;

public final class ItemChargeStationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChargeStationCopyAddress;

  @NonNull
  public final ImageView ivChargeStationCollect;

  @NonNull
  public final TextView tvChargeStationAddress;

  @NonNull
  public final TextView tvChargeStationName;

  @NonNull
  public final TextView tvChargeStationPhoneNum;

  /**
   * Private: instances come only from bind(), after all five views are found.
   */
  private ItemChargeStationsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChargeStationCopyAddress, @NonNull ImageView ivChargeStationCollect, @NonNull TextView tvChargeStationAddress, @NonNull TextView tvChargeStationName, @NonNull TextView tvChargeStationPhoneNum) {
    this.rootView = rootView;
    this.btnChargeStationCopyAddress = btnChargeStationCopyAddress;
    this.ivChargeStationCollect = ivChargeStationCollect;
    this.tvChargeStationAddress = tvChargeStationAddress;
    this.tvChargeStationName = tvChargeStationName;
    this.tvChargeStationPhoneNum = tvChargeStationPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeStationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params, while
    // the add itself stays with this method.
    View root = inflater.inflate(R.layout.item_charge_stations, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeStationsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was missing.
      id = R.id.btn_charge_station_copy_address;
      TextView btnChargeStationCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnChargeStationCopyAddress == null) {
        break missingId;
      }

      id = R.id.iv_charge_station_collect;
      ImageView ivChargeStationCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeStationCollect == null) {
        break missingId;
      }

      id = R.id.tv_charge_station_address;
      TextView tvChargeStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_charge_station_name;
      TextView tvChargeStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeStationName == null) {
        break missingId;
      }

      id = R.id.tv_charge_station_phone_num;
      TextView tvChargeStationPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeStationPhoneNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemChargeStationsBinding((LinearLayout) rootView, btnChargeStationCopyAddress, ivChargeStationCollect, tvChargeStationAddress, tvChargeStationName, tvChargeStationPhoneNum);
    }
    // getResourceName gives the full package:type/entry name of the missing view, which is
    // appended to the text from StringLookup.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
