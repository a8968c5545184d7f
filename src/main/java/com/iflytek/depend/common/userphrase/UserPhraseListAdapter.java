/*
 * Expandable list adapter for user phrases or phrase groups. Group rows show a name pulled by
 * position from the OnUserPhraseDataGet callback, and every group has exactly one child row
 * holding modify, delete and set-top buttons. Rows are recycled through view holders kept in each
 * view's tag, and each bind attaches fresh click listeners built from this adapter and the row's
 * group position. The two booleans decide which buttons and labels appear. dispatchOutputLocation
 * walks the laid-out rows and reports their views to LocationLogUtils.
 */
package com.iflytek.depend.common.userphrase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ChildDeleteClickListener;
import app.ChildModifyClickListener;
import app.ChildSetTopClickListener;
import app.ChildViewHolder;
import app.DrawableResources;
import app.GroupExpandClickListener;
import app.GroupLookClickListener;
import app.GroupViewHolder;
import app.IdResources;
import app.LayoutResources;
import app.PermissionStringResources;

import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.common.view.log.LocationLogUtils;

public class UserPhraseListAdapter extends BaseExpandableListAdapter
{
  private static final String TAG = "UserPhraseListAdapter";
  private Context mContext;
  /**
   * When true, group rows hide the look text, divider and expand icon, and getGroupView returns
   * before setting them further.
   */
  private boolean mIsOverUserPhraseActivity;
  /**
   * Chooses the modify label in child rows and whether group rows show the look text.
   * setIsShowGroup changes it only for rows bound afterwards.
   */
  private boolean mIsShowGroup;
  public UserPhraseListAdapter$OnExpandableListClickListener mListener;
  /**
   * Source of group count, row names and the show-all flag. All row data comes from it by
   * position, since getGroup and getChild return null.
   */
  public UserPhraseListAdapter$OnUserPhraseDataGet mOnUserPhraseDataGet;
  private UserPhraseListAdapter$UserPhraseListType mType;

  public UserPhraseListAdapter(Context context, boolean isShowGroup, UserPhraseListAdapter$OnExpandableListClickListener listener, boolean isOverUserPhraseActivity, UserPhraseListAdapter$OnUserPhraseDataGet onUserPhraseDataGet, UserPhraseListAdapter$UserPhraseListType type)
  {
    this.mContext = context;
    this.mIsShowGroup = isShowGroup;
    this.mListener = listener;
    this.mType = type;
    this.mOnUserPhraseDataGet = onUserPhraseDataGet;
    this.mIsOverUserPhraseActivity = isOverUserPhraseActivity;
  }

  @Override
  public int getChildrenCount(int groupPosition)
  {
    // Exactly one child per group, the action row, so childPosition is 0 whenever the list asks
    // for a child.
    return 1;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition)
  {
    // Ids are all 0 and hasStableIds is false, so the list cannot use ids to track rows across
    // data changes.
    return 0L;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
  {
    ChildViewHolder holder;
    if (convertView == null)
    {
      holder = new ChildViewHolder(this);
      convertView = initChildItemView(holder);
      convertView.setTag(holder);
    }
    else
    {
      holder = (ChildViewHolder)convertView.getTag();
    }
    if (this.mIsShowGroup)
      holder.modifyTv.setText(PermissionStringResources.user_phrase_expand_list_modify_group_text);
    else
      holder.modifyTv.setText(PermissionStringResources.user_phrase_expand_list_modify_text);
    // Listeners are recreated on every bind because a recycled view may have shown a different
    // group. Each one captures groupPosition at this moment.
    holder.modifyBtnContainer.setOnClickListener(new ChildModifyClickListener(this, groupPosition));
    holder.deleteBtnContainer.setOnClickListener(new ChildDeleteClickListener(this, groupPosition));
    holder.setTopBtnContainer.setOnClickListener(new ChildSetTopClickListener(this, groupPosition));
    return convertView;
  }

  public void dispatchOutputLocation(ExpandableListView listView, View rootView)
  {
    // getChildCount covers only the rows currently laid out, so off-screen rows are not reported.
    // Rows are told apart by the type of holder in their tag, and any other view is skipped.
    int childCount = listView.getChildCount();
    for (int i = 0; i < childCount; i++)
    {
      View childView = listView.getChildAt(i);
      if ((childView.getTag() instanceof GroupViewHolder))
      {
        GroupViewHolder groupHolder = (GroupViewHolder)childView.getTag();
        String content = groupHolder.groupContentTv.getText().toString();
        LocationLogUtils.collectUserPhraseContentKey(content, groupHolder.groupContentTv, rootView);
        LocationLogUtils.collectUserPhraseHelpKey("expend", groupHolder.expandImg, rootView);
      }
      else if ((childView.getTag() instanceof ChildViewHolder))
      {
        ChildViewHolder childHolder = (ChildViewHolder)childView.getTag();
        LocationLogUtils.collectUserPhraseHelpKey("edit", childHolder.modifyBtnContainer, rootView);
        LocationLogUtils.collectUserPhraseHelpKey("delete", childHolder.deleteBtnContainer, rootView);
        LocationLogUtils.collectUserPhraseHelpKey("top", childHolder.setTopBtnContainer, rootView);
      }
    }
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
  {
    // The list type name is built into the message only when debug logging is on, which avoids the
    // string work otherwise.
    if (Logging.isDebugLogging())
      Logging.i("UserPhraseListAdapter", "getGroupView: " + this.mType.name());
    GroupViewHolder holder;
    if (convertView == null)
    {
      holder = new GroupViewHolder(this);
      convertView = initFatherItemView(holder);
      convertView.setTag(holder);
    }
    else
    {
      holder = (GroupViewHolder)convertView.getTag();
    }
    holder.groupContentTv.setText(this.mOnUserPhraseDataGet.getName(groupPosition));
    holder.groupContentTv.setSingleLine(false);
    // Show-all allows up to 65535 lines, which leaves long names uncut; otherwise a name is
    // limited to 3 lines.
    if ((this.mOnUserPhraseDataGet != null) && (this.mOnUserPhraseDataGet.isShowAll()))
      holder.groupContentTv.setMaxLines(65535);
    else
      holder.groupContentTv.setMaxLines(3);
    // Tapping the text area reports this group position through GroupExpandClickListener in every
    // mode, including the early-return one below.
    holder.leftContainer.setOnClickListener(new GroupExpandClickListener(this, groupPosition));
    // Visibility 8 is View.GONE, so these three views take no space. Because of the early return,
    // the look listener and the expand icon drawable are not set here.
    if (this.mIsOverUserPhraseActivity)
    {
      holder.lookTv.setVisibility(8);
      holder.dividerImg.setVisibility(8);
      holder.expandImg.setVisibility(8);
      return convertView;
    }
    if (this.mIsShowGroup)
    {
      // 0 is View.VISIBLE. The look text gets its listener only when it is shown.
      holder.lookTv.setVisibility(0);
      holder.lookTv.setOnClickListener(new GroupLookClickListener(this, groupPosition));
    }
    else
    {
      holder.lookTv.setVisibility(8);
    }
    // The arrow follows the isExpanded flag passed in: the pull-away drawable when open, pull-down
    // when closed.
    if (isExpanded)
      holder.expandImg.setImageDrawable(this.mContext.getResources().getDrawable(DrawableResources.class_dict_pull_away));
    else
      holder.expandImg.setImageDrawable(this.mContext.getResources().getDrawable(DrawableResources.class_dict_pull_down));
    return convertView;
  }

  @Override
  public int getGroupCount()
  {
    // The group count is read from the callback each time the list asks, so it reflects the data
    // at that moment.
    return this.mOnUserPhraseDataGet.count();
  }

  @Override
  public long getGroupId(int groupPosition)
  {
    return 0L;
  }

  @Override
  public boolean hasStableIds()
  {
    return false;
  }

  @Override
  public Object getChild(int groupPosition, int childPosition)
  {
    return null;
  }

  @Override
  public Object getGroup(int groupPosition)
  {
    return null;
  }

  public void setIsShowGroup(boolean isShowGroup)
  {
    this.mIsShowGroup = isShowGroup;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition)
  {
    return true;
  }

  private View initChildItemView(ChildViewHolder holder)
  {
    // Inflated with no parent, and all four holder fields that getChildView and
    // dispatchOutputLocation use are filled before the view is returned.
    View view = LayoutInflater.from(this.mContext).inflate(LayoutResources.user_phrase_expand_list_child_item, null);
    holder.modifyBtnContainer = ((LinearLayout)view.findViewById(IdResources.modify_btn_container));
    holder.modifyTv = ((TextView)view.findViewById(IdResources.modify_tv));
    holder.deleteBtnContainer = ((LinearLayout)view.findViewById(IdResources.delete_btn_container));
    holder.setTopBtnContainer = ((LinearLayout)view.findViewById(IdResources.set_top_btn_container));
    return view;
  }

  private View initFatherItemView(GroupViewHolder holder)
  {
    // Fills every field that getGroupView and dispatchOutputLocation read, so a fresh holder is
    // complete before it is tagged.
    View view = LayoutInflater.from(this.mContext).inflate(LayoutResources.user_phrase_expand_list_group_item, null);
    holder.leftContainer = ((LinearLayout)view.findViewById(IdResources.left_container));
    holder.lookTv = ((TextView)view.findViewById(IdResources.look_tv));
    holder.dividerImg = ((ImageView)view.findViewById(IdResources.user_phrase_group_divider));
    holder.groupContentTv = ((TextView)view.findViewById(IdResources.group_content_tv));
    holder.expandImg = ((ImageView)view.findViewById(IdResources.expand_img));
    return view;
  }
}
