/*
 * Binds the simple chat message item layout, whose root is a LinearLayout, to three ImageViews and
 * two TextViews. inflate builds the layout and passes the root to bind. bind looks up the five
 * children in field order and returns the binding only if every one is found; otherwise it throws
 * NullPointerException with the first missing child's resource name.
 */
package com.b.w.mobile.ui.gchat.databinding;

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

import com.b.w.mobile.ui.gchat.R;

/**
 * Unlike the crossword and flop bindings, the root type here is LinearLayout, and getRoot returns
 * it as that type.
 */
public final class ItemSimpleChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChatMessage;

  @NonNull
  public final ImageView ivChatMessageAvatar;

  @NonNull
  public final ImageView ivChatMessageReward;

  @NonNull
  public final TextView tvChatMessage;

  @NonNull
  public final TextView tvChatMessageName;

  private ItemSimpleChatMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChatMessage, @NonNull ImageView ivChatMessageAvatar, @NonNull ImageView ivChatMessageReward, @NonNull TextView tvChatMessage, @NonNull TextView tvChatMessageName) {
    this.rootView = rootView;
    this.ivChatMessage = ivChatMessage;
    this.ivChatMessageAvatar = ivChatMessageAvatar;
    this.ivChatMessageReward = ivChatMessageReward;
    this.tvChatMessage = tvChatMessage;
    this.tvChatMessageName = tvChatMessageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the root always comes back unattached and is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_simple_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleChatMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order iv_chat_message, avatar, reward, tv_chat_message, name, and a break
    // leaves id on the failing one. For example, if both the avatar and name views are missing,
    // the message names iv_chat_message_avatar, because the search stops there.
    missingId: {
      id = R.id.iv_chat_message;
      ImageView ivChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMessage == null) {
        break missingId;
      }

      id = R.id.iv_chat_message_avatar;
      ImageView ivChatMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMessageAvatar == null) {
        break missingId;
      }

      id = R.id.iv_chat_message_reward;
      ImageView ivChatMessageReward = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMessageReward == null) {
        break missingId;
      }

      id = R.id.tv_chat_message;
      TextView tvChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessage == null) {
        break missingId;
      }

      id = R.id.tv_chat_message_name;
      TextView tvChatMessageName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessageName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemSimpleChatMessageBinding((LinearLayout) rootView, ivChatMessage, ivChatMessageAvatar, ivChatMessageReward, tvChatMessage, tvChatMessageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
