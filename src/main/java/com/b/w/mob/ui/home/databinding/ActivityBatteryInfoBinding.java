/*
 * Binds the views of the battery info layout into one object, so callers reach each widget through
 * a typed final field instead of repeated lookups. Both inflate methods build the view tree and
 * end in bind, and bind can also be called directly with a tree that is already inflated. bind
 * looks up every required view by id in a fixed order and calls the private constructor only once
 * all of them are found, so a built instance never holds a null field. If any view is absent, bind
 * throws a NullPointerException carrying that view's resource name.
 */
package com.b.w.mob.ui.home.databinding;

import app.battery.BatteryView;
import app.widgets.TitleBarView;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.home.R;

/**
 * Holds no state beyond the references captured at construction; every field is final, so one
 * instance stays tied to one inflated view tree.
 */
public final class ActivityBatteryInfoBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; bind casts the given view to ConstraintLayout, so
   * this is always the top-level view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBatteryInfoBatteryBg;

  /**
   * ConstraintLayout helper that applies transforms such as rotation, scale and translation to the
   * views it references, so those views move as one group.
   */
  @NonNull
  public final Layer layerBatteryInfo;

  @NonNull
  public final TitleBarView titleBatteryInfo;

  @NonNull
  public final AppCompatTextView tvBatteryInfoBatteryLife;

  @NonNull
  public final AppCompatTextView tvBatteryInfoBatteryLifeValue;

  @NonNull
  public final AppCompatTextView tvBatteryInfoBatteryVoltage;

  @NonNull
  public final AppCompatTextView tvBatteryInfoBatteryVoltageValue;

  @NonNull
  public final AppCompatTextView tvBatteryInfoBatteryVolume;

  @NonNull
  public final AppCompatTextView tvBatteryInfoBatteryVolumeValue;

  @NonNull
  public final AppCompatTextView tvBatteryInfoChargeStatus;

  @NonNull
  public final AppCompatTextView tvBatteryInfoChargeStatusValue;

  @NonNull
  public final AppCompatTextView tvBatteryInfoChargeTemp;

  @NonNull
  public final AppCompatTextView tvBatteryInfoChargeTempValue;

  @NonNull
  public final AppCompatTextView tvBatteryInfoHealthStatusTitle;

  @NonNull
  public final AppCompatTextView tvBatteryInfoHealthStatusValue;

  @NonNull
  public final AppCompatTextView tvBatteryInfoPowerNum;

  @NonNull
  public final AppCompatTextView tvBatteryInfoTitle;

  /**
   * Custom battery widget; bind requires it like every other field, so a layout without it fails
   * at bind time rather than later at first use.
   */
  @NonNull
  public final BatteryView vBatteryInfoBattery;

  /**
   * Private so that instances come only from bind, which has already confirmed that each argument
   * exists in the tree.
   */
  private ActivityBatteryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBatteryInfoBatteryBg, @NonNull Layer layerBatteryInfo,
      @NonNull TitleBarView titleBatteryInfo, @NonNull AppCompatTextView tvBatteryInfoBatteryLife,
      @NonNull AppCompatTextView tvBatteryInfoBatteryLifeValue,
      @NonNull AppCompatTextView tvBatteryInfoBatteryVoltage,
      @NonNull AppCompatTextView tvBatteryInfoBatteryVoltageValue,
      @NonNull AppCompatTextView tvBatteryInfoBatteryVolume,
      @NonNull AppCompatTextView tvBatteryInfoBatteryVolumeValue,
      @NonNull AppCompatTextView tvBatteryInfoChargeStatus,
      @NonNull AppCompatTextView tvBatteryInfoChargeStatusValue,
      @NonNull AppCompatTextView tvBatteryInfoChargeTemp,
      @NonNull AppCompatTextView tvBatteryInfoChargeTempValue,
      @NonNull AppCompatTextView tvBatteryInfoHealthStatusTitle,
      @NonNull AppCompatTextView tvBatteryInfoHealthStatusValue,
      @NonNull AppCompatTextView tvBatteryInfoPowerNum,
      @NonNull AppCompatTextView tvBatteryInfoTitle, @NonNull BatteryView vBatteryInfoBattery) {
    // Stores each reference as given; no lookup or check happens here because bind has done both.
    this.rootView = rootView;
    this.ivBatteryInfoBatteryBg = ivBatteryInfoBatteryBg;
    this.layerBatteryInfo = layerBatteryInfo;
    this.titleBatteryInfo = titleBatteryInfo;
    this.tvBatteryInfoBatteryLife = tvBatteryInfoBatteryLife;
    this.tvBatteryInfoBatteryLifeValue = tvBatteryInfoBatteryLifeValue;
    this.tvBatteryInfoBatteryVoltage = tvBatteryInfoBatteryVoltage;
    this.tvBatteryInfoBatteryVoltageValue = tvBatteryInfoBatteryVoltageValue;
    this.tvBatteryInfoBatteryVolume = tvBatteryInfoBatteryVolume;
    this.tvBatteryInfoBatteryVolumeValue = tvBatteryInfoBatteryVolumeValue;
    this.tvBatteryInfoChargeStatus = tvBatteryInfoChargeStatus;
    this.tvBatteryInfoChargeStatusValue = tvBatteryInfoChargeStatusValue;
    this.tvBatteryInfoChargeTemp = tvBatteryInfoChargeTemp;
    this.tvBatteryInfoChargeTempValue = tvBatteryInfoChargeTempValue;
    this.tvBatteryInfoHealthStatusTitle = tvBatteryInfoHealthStatusTitle;
    this.tvBatteryInfoHealthStatusValue = tvBatteryInfoHealthStatusValue;
    this.tvBatteryInfoPowerNum = tvBatteryInfoPowerNum;
    this.tvBatteryInfoTitle = tvBatteryInfoTitle;
    this.vBatteryInfoBattery = vBatteryInfoBattery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to build LayoutParams from,
    // and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, even when attaching. The parent still supplies the
    // root's LayoutParams, and the explicit addView below does the attaching, so the inflated root
    // itself (not the parent) reaches bind.
    View root = inflater.inflate(R.layout.activity_battery_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the one-argument
    // inflate always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups live in bind, so both inflate paths and direct calls to bind share the same
    // missing-view check.
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view missing from the layout.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed and
    // the code after the block can name it. For example, if v_battery_info_battery is absent, id
    // equals R.id.v_battery_info_battery when control leaves.
    missingId: {
      id = R.id.iv_battery_info_battery_bg;
      // Searches the views below rootView, not rootView itself, and returns null rather than
      // throwing when nothing matches. The generic result is cast to the local's declared type, so
      // a view of another class under this id throws a ClassCastException on this line.
      AppCompatImageView ivBatteryInfoBatteryBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryInfoBatteryBg == null) {
        break missingId;
      }

      id = R.id.layer_battery_info;
      Layer layerBatteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (layerBatteryInfo == null) {
        break missingId;
      }

      id = R.id.title_battery_info;
      TitleBarView titleBatteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleBatteryInfo == null) {
        break missingId;
      }

      id = R.id.tv_battery_info_battery_life;
      AppCompatTextView tvBatteryInfoBatteryLife = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoBatteryLife == null) {
        break missingId;
      }

      id = R.id.tv_battery_info_battery_life_value;
      AppCompatTextView tvBatteryInfoBatteryLifeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoBatteryLifeValue == null) {
        break missingId;
      }

      id = R.id.tv_battery_info_battery_voltage;
      AppCompatTextView tvBatteryInfoBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.tv_battery_info_battery_voltage_value;
      AppCompatTextView tvBatteryInfoBatteryVoltageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoBatteryVoltageValue == null) {
        break missingId;
      }

      id = R.id.tv_battery_info_battery_volume;
      AppCompatTextView tvBatteryInfoBatteryVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoBatteryVolume == null) {
        break missingId;
      }

      id = R.id.tv_battery_info_battery_volume_value;
      AppCompatTextView tvBatteryInfoBatteryVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoBatteryVolumeValue == null) {
        break missingId;
      }

      id = R.id.tv_battery_info_charge_status;
      AppCompatTextView tvBatteryInfoChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoChargeStatus == null) {
        break missingId;
      }

      id = R.id.tv_battery_info_charge_status_value;
      AppCompatTextView tvBatteryInfoChargeStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoChargeStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_battery_info_charge_temp;
      AppCompatTextView tvBatteryInfoChargeTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoChargeTemp == null) {
        break missingId;
      }

      id = R.id.tv_battery_info_charge_temp_value;
      AppCompatTextView tvBatteryInfoChargeTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoChargeTempValue == null) {
        break missingId;
      }

      id = R.id.tv_battery_info_health_status_title;
      AppCompatTextView tvBatteryInfoHealthStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoHealthStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_battery_info_health_status_value;
      AppCompatTextView tvBatteryInfoHealthStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoHealthStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_battery_info_power_num;
      AppCompatTextView tvBatteryInfoPowerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoPowerNum == null) {
        break missingId;
      }

      id = R.id.tv_battery_info_title;
      AppCompatTextView tvBatteryInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoTitle == null) {
        break missingId;
      }

      id = R.id.v_battery_info_battery;
      BatteryView vBatteryInfoBattery = ViewBindings.findChildViewById(rootView, id);
      if (vBatteryInfoBattery == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast assumes the root is a
      // ConstraintLayout, and any other root type throws a ClassCastException here.
      return new ActivityBatteryInfoBinding((ConstraintLayout) rootView, ivBatteryInfoBatteryBg,
          layerBatteryInfo, titleBatteryInfo, tvBatteryInfoBatteryLife, tvBatteryInfoBatteryLifeValue,
          tvBatteryInfoBatteryVoltage, tvBatteryInfoBatteryVoltageValue, tvBatteryInfoBatteryVolume,
          tvBatteryInfoBatteryVolumeValue, tvBatteryInfoChargeStatus, tvBatteryInfoChargeStatusValue,
          tvBatteryInfoChargeTemp, tvBatteryInfoChargeTempValue, tvBatteryInfoHealthStatusTitle,
          tvBatteryInfoHealthStatusValue, tvBatteryInfoPowerNum, tvBatteryInfoTitle, vBatteryInfoBattery);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the error identifies the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a looked-up prefix followed by that resource name, and the
    // NullPointerException reports that a required field would otherwise have been null.
    throw new NullPointerException(StringLookup.lookup("",
        "").concat(missingId));
  }
}
