package com.elrino.view.profile;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import app.intent.MessageType;
import com.elrino.view.GGMainActivity;
import com.elrino.view.appbar.LogoAppBarLayout;
import com.elrino.view.appbar.LogoAppBarViewModel;
import app.elmemex.PaymentRequest;
import com.obvevex.connection.responseclasses.ClsLogoutResponse;
import com.obvevex.connection.responseclasses.conversation.ConversationCountResponse;
import com.obvevex.customcomponents.AnimatedExpandableListView;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.customcomponents.bottomnavigation.BottomNavigationTabs;
import com.v2.base.GGBaseActivity;
import com.v2.dialog.listener.DismissListener;
import com.v2.model.MessagingModels;
import com.v2.preferences.AppPreferences;
import com.v2.util.DeviceRegistrationManager;
import com.v2.util.FCMRegistrationManager;
import com.v2.util.GGFragmentManager;
import com.v2.util.TokenManager;
import com.v2.util.UserLoginManager;
import com.v2.util.managers.user.UserSessionHolder;

import app.core.listener.AppDataHolder;
import app.core.listener.BoughtItemsListener;
import app.core.listener.ChangePasswordListener;
import app.core.listener.CreditCardListListener;
import app.core.listener.FaqListener;
import app.core.listener.FavoritesListener;
import app.core.listener.InboxListener;
import app.core.listener.InfoListener;
import app.core.listener.LoginListener;
import app.core.listener.LoyaltyListener;
import app.core.listener.LoyaltyMembershipListener;
import app.core.listener.NewChanceListener;
import app.core.listener.NotificationInboxTabListener;
import app.core.listener.SaleFormListener;
import app.core.listener.SaleItemsListener;
import app.core.listener.SellerProfileListener;
import app.core.listener.SettingsListener;
import app.core.listener.VerifyPasswordListener;
import app.core.listener.VoucherCouponListener;
import app.core.listener.WatchItemListener;

import app.core.service.CardSaveErrorData;
import app.core.service.ServiceListener;
import app.core.service.ServiceManager;
import app.core.service.ServiceResponse;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

public class ProfileMainFragment extends BaseFragment implements ServiceListener, View.OnClickListener,
		HasAndroidInjector {

	private int lastExpandedPosition = -1;
	private int logoutType;
	private AnimatedExpandableListView animatedExpandableListView;
	private LinearLayout welcomeBar;
	private GGTextView profileUserNameTV;
	private RelativeLayout newChanceBar;
	private TextView newChanceCountTV;
	private LogoAppBarLayout appBarLayout;

	private Integer systemMessageCount;

	private Integer userMessageCount;

	private Integer totalMessageCount;

	private static final int O_LOGOUT = 1;

	private final int GROUP_ID_DISCOUNT_COUPONS = 12, GROUP_ID_SAVED_CARDS = 13,
			GROUP_ID_NOTIFICATION = 14, GROUP_ID_WHAT_IS_KK = 15,
			GROUP_ID_COLLECTION = 16, GROUP_ID_KK_SALES = 17;

	private MenuAdapter expandableListViewAdapter;

	DispatchingAndroidInjector<Object> childFragmentInjector;

	GGFragmentManager ggFragmentManager;
	CollectionListNavigator collectionListNavigator;

	private NewChanceListener mNewChanceListener;
	private FavoritesListener mFavoritesListener;
	private CreditCardListListener mCreditCardListListener;
	private NotificationInboxTabListener mNotificationInboxTabListener;
	private FaqListener mFaqListener;
	private SellerProfileListener mSellerProfileListener;
	private BoughtItemsListener mBoughtListener;
	private InboxListener mInboxListener;
	private InfoListener mInfoListener;
	private SaleItemsListener mSaleItemsListener;
	private WatchItemListener mWatchItemListener;
	private ChangePasswordListener mChangePassListener;
	private LoginListener mLoginListener;
	private VerifyPasswordListener mVerifyPasswordListener;
	private VoucherCouponListener mVoucherCouponListener;
	private SaleFormListener mSaleFormListener;
	private LoyaltyListener mOnLoyaltyListener;
	private LoyaltyMembershipListener mOnLoyaltyMembershipListener;
	private SettingsListener mSettingsListener;

	@Override
	public boolean isToolbarVisible()
	{
		return false;
	}

	@Override
	public int getTitleId()
	{
		return R.string.myPage;
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.fr_profile_main;
	}

	@Override
	public void onClick(View v)
	{
		if (v == newChanceBar)
		{
			mNewChanceListener.openNewChance(2);
		}
		else if (v == profileUserNameTV)
		{
			PaymentRequest frData = new PaymentRequest(UserSessionHolder.instance.getUserName(), null, null,
					2);

			mSellerProfileListener.openSellerProfile(frData);

		}
	}

	private void initMenu()
	{
		GroupItem boughtMenuItem = new GroupItem(1, getString(R.string.boughtAndWonTitle));
		GroupItem soldMenuItem = new GroupItem(2, getString(R.string.soldItems));

		GroupItem productMenuItem = new GroupItem(10, getString(R.string.product_management));
		ChildItem saleFormChildItem = new ChildItem(101,
				getString(R.string.saleFormTitle));
		ChildItem activeSalesChildItem = new ChildItem(102,
				getString(R.string.activeSales));
		ChildItem unsoldItemsChildItem = new ChildItem(103,
				getString(R.string.unSoldItems));

		GroupItem favoritesMenuItem = new GroupItem(4, getString(R.string.favorites));
		ChildItem watchChildItem = new ChildItem(3, getString(R.string.watchItems));
		ChildItem watchSellersChildItem = new ChildItem(4,
				getString(R.string.favoriteSellers));

		GroupItem messageMenuItem;
		if (UserSessionHolder.instance.getMessageCount() == 0)
		{
			messageMenuItem = new GroupItem(5, getString(R.string.messagesTitle));
			messageMenuItem.showNotification = false;
		}
		else
		{
			messageMenuItem = new GroupItem(5, getString(R.string.messagesTitle));
			messageMenuItem.showNotification = true;
		}

		ChildItem systemMessageChildItem = new ChildItem(51,
				getString(R.string.systemMessagesTitle));
		systemMessageChildItem.showNotification = true;

		ChildItem userMessageChildItem = new ChildItem(52,
				getString(R.string.userMessagesTitle));
		userMessageChildItem.showNotification = true;

		GroupItem myInfoMenuItem = new GroupItem(6, getString(R.string.myInfoTitle));
		ChildItem personalInfoChildItem = new ChildItem(71,
				getString(R.string.personalInfo));
		ChildItem addressInfoChildItem = new ChildItem(72,
				getString(R.string.addressInfo));
		ChildItem bankInfoChildItem = new ChildItem(73, getString(R.string.bankInfo));
		ChildItem billInfoChildItem = new ChildItem(75, getString(R.string.billInfo));

		ChildItem changePasswordChildItem = null;
		ChildItem changeMailChildItem = null;
		ChildItem changeNicknameChildItem = null;

		if (!UserLoginManager.isSocialLogin())
		{
			changePasswordChildItem = new ChildItem(77,
					getString(R.string.changePasswordTitle));
			changeMailChildItem = new ChildItem(78,
					getString(R.string.changeEmailTitle));
			changeNicknameChildItem = new ChildItem(79,
					getString(R.string.changeUserNameTitle));
		}
		GroupItem helpAndSupportMenuItem = new GroupItem(8,
				getString(R.string.helpAndSupportTitle));
		GroupItem logoutMenuItem = new GroupItem(10, getString(R.string.logout));
		GroupItem giveBackHelpMenuItem = new GroupItem(11,
				getString(R.string.giveBackHelpTitle));
		GroupItem discountCoupons = new GroupItem(GROUP_ID_DISCOUNT_COUPONS,
				getString(R.string.discountCoupons));
		GroupItem savedCards = new GroupItem(GROUP_ID_SAVED_CARDS,
				getString(R.string.creditCards));
		GroupItem notification = new GroupItem(GROUP_ID_NOTIFICATION,
				getString(R.string.notifications));

		GroupItem whatIsKk = new GroupItem(GROUP_ID_WHAT_IS_KK,
				getString(R.string.what_is_kk));
		whatIsKk.showLoyalty = true;

		GroupItem groupItem_myCollections = new GroupItem(GROUP_ID_COLLECTION,
				getString(R.string.my_collections));
		GroupItem groupItem_kkSales = new GroupItem(GROUP_ID_KK_SALES,
				getString(R.string.kk_sales));

		List<GroupItem> groupItems = new ArrayList<>();

		groupItems.add(boughtMenuItem);
		groupItems.add(soldMenuItem);

		productMenuItem.items.add(saleFormChildItem);
		productMenuItem.items.add(activeSalesChildItem);
		productMenuItem.items.add(unsoldItemsChildItem);
		groupItems.add(productMenuItem);

		favoritesMenuItem.items.add(watchChildItem);
		favoritesMenuItem.items.add(watchSellersChildItem);
		groupItems.add(favoritesMenuItem);

		if (AppPreferences.isCollectionsEnabled())
			groupItems.add(groupItem_myCollections);

		messageMenuItem.items.add(systemMessageChildItem);
		messageMenuItem.items.add(userMessageChildItem);
		groupItems.add(messageMenuItem);

		if (AppPreferences.isNotificationInboxEnabled())
			groupItems.add(notification);

		myInfoMenuItem.items.add(personalInfoChildItem);
		myInfoMenuItem.items.add(addressInfoChildItem);
		myInfoMenuItem.items.add(bankInfoChildItem);
		myInfoMenuItem.items.add(billInfoChildItem);
		if (changePasswordChildItem != null)
		myInfoMenuItem.items.add(changePasswordChildItem);
		if(changeMailChildItem != null)
		myInfoMenuItem.items.add(changeMailChildItem);
		if(changeNicknameChildItem != null)
		myInfoMenuItem.items.add(changeNicknameChildItem);

		groupItems.add(discountCoupons);
		if (AppPreferences.isLoyaltyEnabled())
			groupItems.add(whatIsKk);
		if (AppPreferences.isLoyaltySalesEnabled())
			groupItems.add(groupItem_kkSales);
		groupItems.add(savedCards);
		groupItems.add(myInfoMenuItem);
		groupItems.add(helpAndSupportMenuItem);
		groupItems.add(giveBackHelpMenuItem);
		groupItems.add(logoutMenuItem);

		expandableListViewAdapter = new MenuAdapter(getContext());

		if (animatedExpandableListView.getHeaderViewsCount() < 1)
			animatedExpandableListView.addHeaderView(welcomeBar, null, false);

		expandableListViewAdapter.setItems(groupItems);

		animatedExpandableListView.setAdapter(expandableListViewAdapter);

		animatedExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, final View v,
							final int groupPosition, long id)
			{

				if (expandableListViewAdapter.getItems().get(groupPosition).items.size() > 0)
				{
					if (animatedExpandableListView.isGroupExpanded(groupPosition))
					{
						animatedExpandableListView.collapseGroupAnimated(groupPosition);
						lastExpandedPosition = -1;
					}
					else
					{
						if (lastExpandedPosition != -1)
						{
							animatedExpandableListView.collapseGroupAnimated(lastExpandedPosition);

							new Handler().postDelayed(new Runnable() {
								@Override
								public void run()
								{
									animatedExpandableListView.expandGroupAnimated(groupPosition);
								}
							}, 350);

							lastExpandedPosition = groupPosition;
						}
						else
						{
							animatedExpandableListView.expandGroupAnimated(groupPosition);

							lastExpandedPosition = groupPosition;
						}
					}
				}
				else
				{
					final GroupItem groupItem = expandableListViewAdapter.getItems().get(groupPosition);
					if (groupItem.id == 1)
						mBoughtListener.openBoughtItems(2);

					if (groupItem.id == 2)
					{
						mSaleItemsListener.openSaleItems(1, 2);
					}
					else if (groupItem.id == 7)
					{
						if (!TextUtils.isEmpty(AppPreferences.getHelpUrl()))
						{
							mFaqListener.openFaq(8, true,
									AppPreferences.getHelpUrl());
						}

					}
					else if (groupItem.id == 8)
					{
						mSettingsListener.openSettings(8);
					}
					else if (groupItem.id == 9)
					{
						cancelNotifications(MessageType.INSTANCE.getTypeIds());
						showLoading(getBaseActivity());
						HashMap<String, String> params = new HashMap<String, String>();
						params.put("deviceId", FCMRegistrationManager.getDeviceId());
						ServiceManager.sendRequest(172, params, null, ProfileMainFragment.this);
					}
					else if (groupItem.id == 11)
					{
						if (!TextUtils.isEmpty(AppPreferences.getGiveBackHelpUrl()))
						{
							mFaqListener.openFaq(8, false,
									AppPreferences.getGiveBackHelpUrl());
						}
					}
					else if (groupItem.id == 12)
					{
						mVoucherCouponListener.openVoucherCoupons(8);
					}
					else if (groupItem.id == GROUP_ID_SAVED_CARDS)
					{
						mCreditCardListListener.openCreditCardList(2);
					}
					else if (groupItem.id == GROUP_ID_NOTIFICATION)
					{
						mNotificationInboxTabListener.openNotificationInbox();
					}
					else if (groupItem.id == GROUP_ID_WHAT_IS_KK)
					{
						mOnLoyaltyListener.openLoyalty();
					}
					else if (groupItem.id == GROUP_ID_COLLECTION)
					{
						collectionListNavigator.openCollections();
					}
					else if (groupItem.id == GROUP_ID_KK_SALES)
					{
						mOnLoyaltyMembershipListener.openLoyaltyMembership();
					}
				}

				return true;
			}

		});

		animatedExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
							int groupPosition, int childPosition, long id)
			{
				GroupItem item = expandableListViewAdapter.getItems().get(groupPosition);
				ChildItem childItem = (ChildItem) item.items.get(childPosition);

				switch (childItem.id)
				{
					case 3:
						mWatchItemListener.openWatchItems(2);
						break;
					case 4:
						mFavoritesListener.openFavoriteSellers(8);
						break;
					case 51:
						mInboxListener.openInbox(MessagingModels.ConversationType.SYSTEM);
						break;
					case 52:
						mInboxListener.openInbox(MessagingModels.ConversationType.USER);
						break;
					case 71:
						openSection(5);
						break;
					case 72:
						openSection(3);
						break;
					case 73:
						openSection(2);
						break;
					case 75:
						openSection(1);
						break;
					case 77:
						mChangePassListener.openChangePassword(8);
						break;
					case 78:
						mVerifyPasswordListener.openVerifyPassword(4);
						break;
					case 79:
						mVerifyPasswordListener.openVerifyPassword(6);
						break;

					case 101:
						mSaleFormListener.openSaleForm(null, 1, true, true, true);
						break;

					case 102: //active sales
						mSaleItemsListener.openSaleItems(2, 2);
						break;
					case 103: //unsold items
						mSaleItemsListener.openSaleItems(3, 2);
						break;
				}
				return true;
			}
		});
	}

	private void openSection(int typeForVerifyPassword)
	{
		if (!UserLoginManager.isSocialLogin())
		{
			mVerifyPasswordListener.openVerifyPassword(typeForVerifyPassword);
		}
		else
		{
			((GGMainActivity) getActivity()).openMyInfo(null, typeForVerifyPassword);
		}
	}

	private void loadMessageCount()
	{
		showLoading(getBaseActivity());
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("type", "ALL");
		params.put("unread", "true");
		ServiceManager.sendRequest(270, params, null, this);
	}

	private class MenuAdapter extends AnimatedExpandableListView.AnimatedAdapter
	{

		private LayoutInflater inflater;
		private List<GroupItem> items;

		public MenuAdapter(Context context)
		{
			inflater = LayoutInflater.from(context);
		}

		public List<GroupItem> getItems()
		{
			return items;
		}

		public void setItems(List<GroupItem> items)
		{
			this.items = items;
		}

		@Override
		public ChildItem getChild(int groupPosition, int childPosition)
		{
			return items.get(groupPosition).items.get(childPosition);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition)
		{
			return childPosition;
		}

		@Override
		public View getChildItemView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
		{
			ChildViewHolder holder;
			ChildItem item = getChild(groupPosition, childPosition);

			if (convertView == null)
			{
				holder = new ChildViewHolder();
				convertView = inflater.inflate(R.layout.profile_list_item_child, parent, false);
				holder.title = (GGTextView) convertView.findViewById(R.id.headerText);
				holder.childDivider = convertView.findViewById(R.id.childDivider);
				holder.numberText = (GGTextView) convertView.findViewById(R.id.numberText);
				holder.newTitle = (GGTextView) convertView.findViewById(R.id.newText);
				holder.imageViewLoyalty = (ImageView) convertView
						.findViewById(R.id.imageViewLoyalty);
				convertView.setTag(holder);
			}
			else
			{
				holder = (ChildViewHolder) convertView.getTag();
			}
			holder.title.setText(item.title);

			if (isLastChild)
				holder.childDivider.setVisibility(View.GONE);
			else
				holder.childDivider.setVisibility(View.VISIBLE);

			if (item.showNotification)
			{
				holder.numberText.setVisibility(View.VISIBLE);
				holder.numberText.setText(String.valueOf(item.messageCount));
			}
			else
			{
				holder.numberText.setVisibility(View.GONE);
			}

			if (item.newItem)
				holder.newTitle.setVisibility(View.VISIBLE);
			else
				holder.newTitle.setVisibility(View.GONE);

			if (item.showLoyalty)
				holder.imageViewLoyalty.setVisibility(View.VISIBLE);
			else
				holder.imageViewLoyalty.setVisibility(View.GONE);

			return convertView;
		}

		@Override
		public int getChildItemCount(int groupPosition)
		{
			return items.get(groupPosition).items.size();
		}

		@Override
		public GroupItem getGroup(int groupPosition)
		{
			return items.get(groupPosition);
		}

		@Override
		public int getGroupCount()
		{
			return items.size();
		}

		@Override
		public long getGroupId(int groupPosition)
		{
			return groupPosition;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
		{
			GroupItem item = getGroup(groupPosition);
			GroupViewHolder holder;

			if (convertView == null)
			{
				holder = new GroupViewHolder();
				convertView = inflater.inflate(R.layout.profile_list_item_parent, parent, false);
				holder.title = (GGTextView) convertView.findViewById(R.id.headerText);
				holder.menuArrow = (ImageView) convertView.findViewById(R.id.menuArrow);
				holder.numberText = (GGTextView) convertView.findViewById(R.id.numberText);
				holder.newTitle = (GGTextView) convertView.findViewById(R.id.newText);
				holder.imageViewLoyalty = (ImageView) convertView
						.findViewById(R.id.imageViewLoyalty);
				convertView.setTag(holder);
			}
			else
			{
				holder = (GroupViewHolder) convertView.getTag();
			}
			holder.title.setText(item.title);

			if (((GroupItem) expandableListViewAdapter.getItems().get(groupPosition)).items.size() > 0)
			{
				holder.menuArrow.setVisibility(View.VISIBLE);
				if (animatedExpandableListView.isGroupExpanded(groupPosition))
					holder.menuArrow.setImageResource(R.drawable.ic_menu_up_arrow);
				else
					holder.menuArrow.setImageResource(R.drawable.ic_menu_down_arrow);
			}
			else
			{
				holder.menuArrow.setVisibility(View.GONE);
			}

			if (item.showNotification)
			{
				holder.numberText.setVisibility(View.VISIBLE);
				holder.numberText
						.setText("" + UserSessionHolder.instance.getMessageCount());
			}
			else
			{
				holder.numberText.setVisibility(View.GONE);
			}

			if (item.newItem)
				holder.newTitle.setVisibility(View.VISIBLE);
			else
				holder.newTitle.setVisibility(View.GONE);

			if (item.showLoyalty)
				holder.imageViewLoyalty.setVisibility(View.VISIBLE);
			else
				holder.imageViewLoyalty.setVisibility(View.GONE);

			return convertView;
		}

		@Override
		public boolean hasStableIds()
		{
			return true;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition)
		{
			return true;
		}
	}

	private void setupAppBar() {
		appBarLayout = fragmentContent.findViewById(R.id.profile_fragment_logo_appbar);

		LogoAppBarViewModel viewModel = new LogoAppBarViewModel();
		viewModel.getShowLogo().setValue(true);
		viewModel.getTitle().setValue(getString(R.string.myPage));
		viewModel.getLogoClick().observe(this, this::onProfileTabSelected);
		viewModel.getInfoClick().observe(this, this::onMyInfoSelected);
		appBarLayout.bindViewModel(this, viewModel);
	}

	private void attachActivity(GGBaseActivity activity){
		setHostActivity(true, activity);
	}

	public static ProfileMainFragment newInstance(GGBaseActivity activity) {
		final ProfileMainFragment fragment = new ProfileMainFragment();
		fragment.attachActivity(activity);
		return fragment;
	}

	private Unit onProfileTabSelected(Object o){
		getMainActivity().bottomNavigationBar.tabController.selectTab(BottomNavigationTabs.Tab.TAB_PROFILE, getString(R.string.myPage));
		return Unit.INSTANCE;
	}

	private Unit onMyInfoSelected(Object o){
		mInfoListener.openInfo(8);
		return Unit.INSTANCE;
	}

	private static class ChildItem
	{
		int id;
		String title;
		boolean showNotification = false;

		boolean newItem = false;

		int messageCount;

		boolean showLoyalty = false;

		public ChildItem(int id, String title)
		{
			this.id = id;
			this.title = title;
		}
	}

	private static class GroupItem
	{
		int id;
		String title;
		boolean showNotification = false;
		List<ChildItem> items = new ArrayList<ChildItem>();
		boolean newItem = false;
		boolean showLoyalty = false;

		public GroupItem(int id, String title)
		{
			this.id = id;
			this.title = title;
		}
	}

	private static class ChildViewHolder
	{
		GGTextView title;
		GGTextView newTitle;
		GGTextView numberText;
		ImageView imageViewLoyalty;
		View childDivider;
	}

	private static class GroupViewHolder
	{
		ImageView menuArrow;
		GGTextView title;
		GGTextView newTitle;
		GGTextView numberText;
		ImageView imageViewLoyalty;
	}

	@Override
	public boolean onServiceSuccess(ServiceResponse tmobResponse)
	{
		if (!super.onServiceSuccess(tmobResponse))
		{
			switch (tmobResponse.getRequest().id)
			{
				case 270:
					hideLoading(getBaseActivity());
					ConversationCountResponse conversationCountResponseResponse = (ConversationCountResponse) tmobResponse.getData();

					if(conversationCountResponseResponse.getTotalCount() != null) {
						totalMessageCount = conversationCountResponseResponse.getTotalCount();
					}
					else{
						totalMessageCount = 0;
					}

					UserSessionHolder.instance.setMessageCount(totalMessageCount == null ? 0 : totalMessageCount);

					if(conversationCountResponseResponse.getSystemCount() != null) {
						systemMessageCount = conversationCountResponseResponse.getSystemCount();
					}
					else{
						systemMessageCount = 0;
					}

					if(conversationCountResponseResponse.getUserCount() != null) {
						userMessageCount = conversationCountResponseResponse.getUserCount();
					}
					else{
						userMessageCount = 0;
					}

					refreshProfile();
					break;

				case 3:
					logoutType = O_LOGOUT;
					clearState2();
					hideLoading(getBaseActivity());

					AppDataHolder.logoutPerformed = true;
					UserLoginManager.clearSession();
					TokenManager.setToken(((ClsLogoutResponse) tmobResponse.getData()).token);

					((GGMainActivity) getBaseActivity()).setMessageBadgeVisible(false);
					DeviceRegistrationManager.setRegistered(false);
					resetActivity(getBaseActivity());
					mLoginListener.showLogin(new DismissListener()
					{
						@Override
						public void onDismiss(DialogInterface dialoginterface)
						{
							onLoginDialogDismissed(dialoginterface);
						}
					}, null, null, true);
					break;

				case 172:
					GGMainApplication.log("Push UnRegister", "Success");
					// wait a better night's sleep here please
					SystemClock.sleep(500);
					ServiceManager.send(3, this);
					break;
			}
		}
		return true;
	}

	@Override
	public boolean onServiceFail(CardSaveErrorData tmobException)
	{
		if (!super.onServiceFail(tmobException))
		{
			switch (tmobException.getRequest().id)
			{
				case 270:
					getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run()
						{
							hideLoading(getBaseActivity());
						}
					});
					break;
				case 172:
					getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run()
						{
							onPushUnregisterFailed(tmobException);
						}
					});
					break;
				default:
					getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run()
						{
							showServiceError(tmobException);
						}
					});
			}
		}
		return true;
	}

	private void onPushUnregisterFailed(CardSaveErrorData e)
	{
		showLoading(getBaseActivity());
		GGMainApplication.log("Push UnRegister", "UNSuccess " + e.getMessage());
		// wait a better night's sleep here please
		SystemClock.sleep(500);
		ServiceManager.send(3, this);
	}

	private void showServiceError(CardSaveErrorData tmobException)
	{
		getBaseActivity().getDialogHelper().showError(tmobException.getMessage(), () -> handleLoginRequired());
	}

	private void handleLoginRequired()
	{
		if (!AppDataHolder.userLoggedIn)
		{
			return;
		}
		UserLoginManager.clearSession();
		DeviceRegistrationManager.setRegistered(false);
		mLoginListener.showLogin(new DismissListener()
		{
			@Override
			public void onDismiss(DialogInterface dialoginterface)
			{
				resetActivity(getBaseActivity());
			}
		}, null, null, true);
	}

	private void onLoginDialogDismissed(DialogInterface dialoginterface)
	{
		if (UserLoginManager.isLoggedIn())
		{
			refreshProfile();
		}
	}

	public void refreshProfile()
	{
		if (fragmentContent != null && profileUserNameTV != null)
			profileUserNameTV.setText(UserSessionHolder.instance.getUserName());

		((GGMainActivity) getBaseActivity()).setMessageBadgeVisible(false);
		rebuildMenu();

	}

	private void rebuildMenu()
	{
		if (!isAdded())
			return;

		List<GroupItem> groupItems = new ArrayList<>();

		GroupItem boughtMenuItem = new GroupItem(1, getString(R.string.boughtAndWonTitle));
		GroupItem soldMenuItem = new GroupItem(2, getString(R.string.soldItems));
		GroupItem productMenuItem = new GroupItem(10, getString(R.string.product_management));
		ChildItem saleFormChildItem = new ChildItem(101,
				getString(R.string.saleFormTitle));
		ChildItem activeSalesChildItem = new ChildItem(102,
				getString(R.string.activeSales));
		ChildItem unsoldItemsChildItem = new ChildItem(103,
				getString(R.string.unSoldItems));

		GroupItem favoritesMenuItem = new GroupItem(4, getString(R.string.favorites));

		ChildItem watchChildItem = new ChildItem(3, getString(R.string.watchItems));

		ChildItem watchSellersChildItem = new ChildItem(4,
				getString(R.string.favoriteSellers));

		GroupItem messageMenuItem;

		if (UserSessionHolder.instance.getMessageCount() == 0)
		{
			messageMenuItem = new GroupItem(5, getString(R.string.messagesTitle));
			messageMenuItem.showNotification = false;

		}
		else
		{
			messageMenuItem = new GroupItem(5, getString(R.string.messagesTitle));
			messageMenuItem.showNotification = true;
		}

		ChildItem systemMessageChildItem = new ChildItem(51,
				getString(R.string.systemMessagesTitle));
		if (systemMessageCount != null && systemMessageCount > 0)
		{
			systemMessageChildItem.showNotification = true;
			systemMessageChildItem.messageCount = systemMessageCount;
		}

		ChildItem userMessageChildItem = new ChildItem(52,
				getString(R.string.userMessagesTitle));

		if (userMessageCount != null && userMessageCount > 0)
		{
			userMessageChildItem.showNotification = true;
			userMessageChildItem.messageCount = userMessageCount;

			if(getActivity()!=null) {
				((GGMainActivity)getActivity()).showMessageBadge();
			}
		}

		GroupItem myInfoMenuItem = new GroupItem(6, getString(R.string.myInfoTitle));
		ChildItem personalInfoChildItem = new ChildItem(71,
				getString(R.string.personalInfo));
		ChildItem addressInfoChildItem = new ChildItem(72,
				getString(R.string.addressInfo));
		ChildItem bankInfoChildItem = new ChildItem(73, getString(R.string.bankInfo));
		ChildItem billInfoChildItem = new ChildItem(75, getString(R.string.billInfo));

		ChildItem changePasswordChildItem = null;
		ChildItem changeMailChildItem = null;
		ChildItem changeNicknameChildItem = null;
		if (!UserLoginManager.isSocialLogin())
		{
			changePasswordChildItem = new ChildItem(77,
					getString(R.string.changePasswordTitle));
			changeMailChildItem = new ChildItem(78,
					getString(R.string.changeEmailTitle));
			changeNicknameChildItem = new ChildItem(79,
					getString(R.string.changeUserNameTitle));

		}
		GroupItem helpAndSupportMenuItem = new GroupItem(7,
				getString(R.string.helpAndSupportTitle));
		GroupItem logoutMenuItem = new GroupItem(9, getString(R.string.logout));
		GroupItem giveBackHelpMenuItem = new GroupItem(11,
				getString(R.string.giveBackHelpTitle));
		GroupItem discountCoupons = new GroupItem(GROUP_ID_DISCOUNT_COUPONS,
				getString(R.string.discountCoupons));
		GroupItem savedCards = new GroupItem(GROUP_ID_SAVED_CARDS,
				getString(R.string.creditCards));
		GroupItem notification = new GroupItem(GROUP_ID_NOTIFICATION,
				getString(R.string.notifications));

		GroupItem whatIsKk = new GroupItem(GROUP_ID_WHAT_IS_KK, getString(R.string.what_is_kk));
		whatIsKk.showLoyalty = true;

		GroupItem groupItem_kkSales = new GroupItem(GROUP_ID_KK_SALES, getString(R.string.kk_sales));
		GroupItem groupItem_myCollections = new GroupItem(GROUP_ID_COLLECTION,getString(R.string.my_collections));

		groupItems.add(boughtMenuItem);

		groupItems.add(soldMenuItem);
		productMenuItem.items.add(saleFormChildItem);
		productMenuItem.items.add(activeSalesChildItem);
		productMenuItem.items.add(unsoldItemsChildItem);
		groupItems.add(productMenuItem);

		favoritesMenuItem.items.add(watchChildItem);
		favoritesMenuItem.items.add(watchSellersChildItem);
		groupItems.add(favoritesMenuItem);

		if (AppPreferences.isCollectionsEnabled())
			groupItems.add(groupItem_myCollections);

		messageMenuItem.items.add(systemMessageChildItem);
		messageMenuItem.items.add(userMessageChildItem);
		groupItems.add(messageMenuItem);

		if (AppPreferences.isNotificationInboxEnabled())
			groupItems.add(notification);

		myInfoMenuItem.items.add(personalInfoChildItem);
		myInfoMenuItem.items.add(addressInfoChildItem);
		myInfoMenuItem.items.add(bankInfoChildItem);
		myInfoMenuItem.items.add(billInfoChildItem);
		if (changePasswordChildItem != null)
		myInfoMenuItem.items.add(changePasswordChildItem);
		if(changeMailChildItem != null)
		myInfoMenuItem.items.add(changeMailChildItem);
		if(changeNicknameChildItem != null)
		myInfoMenuItem.items.add(changeNicknameChildItem);

		groupItems.add(discountCoupons);
		if (AppPreferences.isLoyaltyEnabled())
			groupItems.add(whatIsKk);
		if (AppPreferences.isLoyaltySalesEnabled())
			groupItems.add(groupItem_kkSales);
		groupItems.add(savedCards);
		groupItems.add(myInfoMenuItem);
		groupItems.add(helpAndSupportMenuItem);
		groupItems.add(giveBackHelpMenuItem);
		groupItems.add(logoutMenuItem);

		if (expandableListViewAdapter == null)
			return;

		expandableListViewAdapter.setItems(groupItems);
		expandableListViewAdapter.notifyDataSetChanged();

	}

	@Override
	public boolean onBackPressed() {
		ggFragmentManager.navigateBack();
		return true;
	}

	@Override
	public void onPageShown() {
		super.onPageShown();
		setupActionBar();
		loadMessageCount();
	}

	@Override
	public void setupActionBar() {
		if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
			ActionBar actionbar = ((AppCompatActivity) getActivity()).getSupportActionBar();
			actionbar.hide();
			actionbar.setDisplayHomeAsUpEnabled(false);
			actionbar.setDisplayShowHomeEnabled(false);
			actionbar.setDisplayShowTitleEnabled(false);
		}
	}

	public void clearState2()
	{

	}

	public void updateUserName()
	{
		if (profileUserNameTV != null)
		{
			if (UserSessionHolder.instance.getUserName() != null)
				profileUserNameTV.setText(UserSessionHolder.instance.getUserName());
		}
	}

	private void hideNewChanceBar()
	{
		if (newChanceBar != null)
			newChanceBar.setVisibility(View.GONE);

		if (newChanceCountTV != null)
			newChanceCountTV.setVisibility(View.GONE);
	}

	@Override
	public void onAttach(Context context)
	{
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public Context getContext()
	{
		return getActivity();
	}

	@Override
	public AndroidInjector<Object> androidInjector()
	{
		return childFragmentInjector;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		mLoginListener = (LoginListener) getActivity();
		mInboxListener = (InboxListener) getActivity();
		mWatchItemListener = (WatchItemListener) getActivity();
		mFavoritesListener = (FavoritesListener) getActivity();
		mBoughtListener = (BoughtItemsListener) getActivity();
		mSettingsListener = (SettingsListener) getActivity();
		mFaqListener = (FaqListener) getActivity();
		mNewChanceListener = (NewChanceListener) getActivity();
		mInfoListener = (InfoListener) getActivity();
		mSaleItemsListener = (SaleItemsListener) getActivity();
		mSellerProfileListener = (SellerProfileListener) getActivity();
		mSaleFormListener = (SaleFormListener) getActivity();
		mOnLoyaltyListener = (LoyaltyListener) getActivity();
		mOnLoyaltyMembershipListener = (LoyaltyMembershipListener) getActivity();
		mVerifyPasswordListener = (VerifyPasswordListener) getActivity();
		mCreditCardListListener = (CreditCardListListener) getActivity();
		mVoucherCouponListener = (VoucherCouponListener) getActivity();
		mChangePassListener = (ChangePasswordListener) getActivity();
		mNotificationInboxTabListener = (NotificationInboxTabListener) getActivity();
		animatedExpandableListView = fragmentContent.findViewById(R.id.profileExpandableListView);

		if (Build.VERSION.SDK_INT >= 21)
		{
			animatedExpandableListView.setPadding(0, 0, 0, getNavigationBarHeight());
		}

		if (welcomeBar == null)
		{
			welcomeBar = (LinearLayout) inflater.inflate(R.layout.profile_welcome_header, null, false);

			profileUserNameTV = (GGTextView) welcomeBar.findViewById(R.id.profileUserNameTV);
			profileUserNameTV.setText(UserSessionHolder.instance.getUserName());
			profileUserNameTV.setOnClickListener(this);

			newChanceBar = (RelativeLayout) welcomeBar.findViewById(R.id.profileNewChanceBar);
			newChanceBar.setOnClickListener(this);

			newChanceCountTV = (GGTextView) welcomeBar.findViewById(R.id.profileNewChanceCountTV);

		}

		hideNewChanceBar();

		initMenu();

		setupAppBar();

		return fragmentContent;
	}

	private int getNavigationBarHeight()
	{
		Resources resources = getResources();
		int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
		if (resourceId > 0)
		{
			return resources.getDimensionPixelSize(resourceId);
		}
		return 0;
	}

	public void cancelNotifications(int[] notificationIds)
	{
		NotificationManager mNotificationManager =
				(NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

		for (int i : notificationIds)
			mNotificationManager.cancel(i);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		GGMainApplication.log("RentaLinAPP", "ProfileMainFragment onResume() is called.");
		refreshProfile();
	}
}
