/*
 * A dialog that lists TV devices found by discovery and lets the user pick one to reconnect to.
 * onCreateView looks up every required view and builds the binding by hand. onViewCreated sizes
 * the window, fills in the texts, connects the adapter to the devices list, wires the click
 * handlers and builds the pairing AlertDialog, then calls restartDiscovery. restartDiscovery
 * resets the screen to its loading state and empties the list. It installs a fresh
 * CastReconnectListener in the shared AppConfigManager, restarts DiscoveryManager when the
 * discovery flag is on, and launches SearchRoutine. onDismiss closes the child dialogs and removes
 * that listener again.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.ixsavo.control.tv.universal.pro.lg.R
import com.ixsavo.control.tv.universal.pro.lg.adapter.DeviceAdapter
import com.ixsavo.control.tv.universal.pro.lg.databinding.DialogMediaCastReconnectBinding
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText
import app.dialogs.CancelPairingClickListener
import app.dialogs.CastReconnectListener
import app.dialogs.ReconnectDeviceListener
import app.dialogs.SearchRoutine
import app.velnetec.ViewClickListener
import prefs.PrefKeys
import utils.FeatureChecks
import manager.AppConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CastMediaReconnectDialog : DialogFragment() {
    /**
     * Stays null until onCreateView has found every required view, so each use checks it first.
     */
    var binding: DialogMediaCastReconnectBinding? = null
    var deviceAdapter: DeviceAdapter? = null
    /**
     * The listener this dialog installed in AppConfigManager; onDismiss compares against this
     * exact instance before clearing the manager's copy.
     */
    @JvmField var deviceListener: CastReconnectListener? = null
    /**
     * Handed to DeviceAdapter in onViewCreated; item clicks index into this list by adapter
     * position.
     */
    val devices = ArrayList<ConnectableDevice>()
    var pairingCallback: CastReconnectListener? = null
    @JvmField var pairingDialog: AlertDialog? = null
    /**
     * Closed together with this dialog in onDismiss.
     */
    @JvmField var pinDialog: PinDialog? = null
    /**
     * Set by ReconnectPinCallback.onBind and read when the PIN is sent.
     */
    @JvmField var pinEditText: MyEditText? = null
    /**
     * Holds the job from the latest restartDiscovery call; each call replaces it.
     */
    var reconnectJob: Job? = null
    @JvmField var selectedDevice: ConnectableDevice? = null
    @JvmField var sendView: TextView? = null
    fun restartDiscovery() {
        // Without a binding only the visual reset is skipped; the list and discovery are still
        // reset below.
        if (this.binding != null) {
            binding!!.groupLoading.visibility = View.VISIBLE
            binding!!.groupTips.visibility = View.VISIBLE
            binding!!.loading.playAnimation()
            binding!!.groupNoDevice.visibility = View.GONE
            binding!!.rvDevice.visibility = View.GONE
            binding!!.imgReconnectRefresh.visibility = View.GONE
        }
        this.devices.clear()
        // The adapter is told about the cleared list so it stops showing rows from the previous
        // search.
        this.deviceAdapter?.notifyDataSetChanged()
        // A new listener is created on every restart and replaces whatever the shared manager held
        // before.
        this.deviceListener = CastReconnectListener(this)
        val appConfigManager = AppConfigManager.getInstance()
        appConfigManager.deviceListener = this.deviceListener
        // Only with the discovery flag on, the scan is stopped and the shared listener is detached
        // while both device caches are emptied. It is then re-attached before start, so the new
        // scan begins from an empty state.
        if (FeatureChecks.isEnabled(PrefKeys.discoveryKey)) {
            DiscoveryManager.getInstance().stop()
            val discoveryListener = appConfigManager.discoveryListener
            DiscoveryManager.getInstance().removeListener(discoveryListener)
            DiscoveryManager.getInstance().getAllDevices().clear()
            appConfigManager.devices.clear()
            DiscoveryManager.getInstance().addListener(discoveryListener)
            DiscoveryManager.getInstance().start()
        }
        // Runs on the main dispatcher inside lifecycleScope, so the routine is cancelled when the
        // fragment's lifecycle is destroyed.
        this.reconnectJob =
            lifecycleScope.launch(Dispatchers.Main, block = SearchRoutine(this))
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the returned view itself.
        val inflate =
            layoutInflater.inflate(R.layout.dialog_media_cast_reconnect, viewGroup, false)
        // id always holds the ID being looked up, so the exception below names the first view that
        // is missing.
        var id = R.id.group_loading
        // Each lookup runs only if the previous one succeeded. iv_net, layout_reconnect_top,
        // tv_no_device_found and tv_please_make_sure_loading are only checked for presence and are
        // not passed to the binding.
        val group_loading = ViewBindings.findChildViewById<Group>(inflate, R.id.group_loading)
        if (group_loading != null) {
            id = R.id.group_no_device
            val group_no_device = ViewBindings.findChildViewById<Group>(inflate, R.id.group_no_device)
            if (group_no_device != null) {
                id = R.id.group_tips
                val group_tips = ViewBindings.findChildViewById<Group>(inflate, R.id.group_tips)
                if (group_tips != null) {
                    id = R.id.img_reconnect_refresh
                    val img_reconnect_refresh =
                        ViewBindings.findChildViewById<ImageView>(inflate, R.id.img_reconnect_refresh)
                    if (img_reconnect_refresh != null) {
                        id = R.id.iv_net
                        if (ViewBindings.findChildViewById<ImageView>(inflate, R.id.iv_net) != null) {
                            id = R.id.iv_return
                            val iv_return = ViewBindings.findChildViewById<ImageView>(inflate, R.id.iv_return)
                            if (iv_return != null) {
                                id = R.id.layout_reconnect_top
                                if (ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.layout_reconnect_top) != null) {
                                    id = R.id.loading
                                    val loading = ViewBindings.findChildViewById<LottieAnimationView>(inflate, R.id.loading)
                                    if (loading != null) {
                                        id = R.id.rv_device
                                        val rv_device = ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.rv_device)
                                        if (rv_device != null) {
                                            id = R.id.title
                                            val title = ViewBindings.findChildViewById<TextView>(inflate, R.id.title)
                                            if (title != null) {
                                                id = R.id.tv_no_device_found
                                                if (ViewBindings.findChildViewById<TextView>(inflate, R.id.tv_no_device_found) != null) {
                                                    id = R.id.tv_one_loading
                                                    val tv_one_loading = ViewBindings.findChildViewById<TextView>(inflate, R.id.tv_one_loading)
                                                    if (tv_one_loading != null) {
                                                        id = R.id.tv_please_make_sure_loading
                                                        if (ViewBindings.findChildViewById<TextView>(inflate, R.id.tv_please_make_sure_loading) != null) {
                                                            id = R.id.tv_search
                                                            val tv_search = ViewBindings.findChildViewById<TextView>(inflate, R.id.tv_search)
                                                            if (tv_search != null) {
                                                                id = R.id.tv_two_loading
                                                                val tv_two_loading = ViewBindings.findChildViewById<TextView>(inflate, R.id.tv_two_loading)
                                                                if (tv_two_loading != null) {
                                                                    // The root must be a ConstraintLayout; any other
                                                                    // root type throws ClassCastException here.
                                                                    this.binding = DialogMediaCastReconnectBinding(inflate as ConstraintLayout, group_loading, group_no_device, group_tips, img_reconnect_refresh, iv_return, loading, rv_device, title, tv_one_loading, tv_search, tv_two_loading)
                                                                    return inflate
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Closes the pairing and PIN dialogs along with this one and drops the callbacks held here and
     * the listener it installed in the shared manager.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.pairingDialog?.dismiss()
        this.pinDialog?.dismiss()
        val appConfigManager = AppConfigManager.getInstance()
        // The manager is cleared only if it still holds this dialog's listener, so a listener
        // installed by someone else is left in place.
        if (appConfigManager.deviceListener === this.deviceListener) appConfigManager.deviceListener = null
        this.deviceListener = null
        this.pairingCallback = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // requireDialog throws if this fragment is not being shown as a dialog.
        val window = requireDialog().window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val hostActivity = this.requireActivity()
        val rect = Rect()
        hostActivity.window.decorView.getWindowVisibleDisplayFrame(rect)
        val height = rect.height()
        // Height follows the activity's visible frame, e.g. 2200 px when the status bar takes 80 of
        // 2280. A 0 result falls back to full height.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, if (height == 0) ViewGroup.LayoutParams.MATCH_PARENT else height)
        val attributes = window?.attributes
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        attributes?.dimAmount = 0.0f
        window?.attributes = attributes
        if (this.binding != null) {
            binding!!.title.setText(R.string.choose_tv)
            // For example, a "Searching" string becomes "Searching..." here.
            binding!!.tvSearch.text = getString(R.string.searching) + "..."
            binding!!.tvOneLoading.text = "1. " + getString(R.string.tv_phone_in_the_same)
            binding!!.tvTwoLoading.text = "2. " + getString(R.string.the_vpn_on_your_phone_is_off)
        }
        val deviceAdapter = DeviceAdapter(this.devices)
        this.deviceAdapter = deviceAdapter
        if (this.binding != null) {
            binding!!.rvDevice.layoutManager = LinearLayoutManager(requireContext())
            binding!!.rvDevice.setAdapter(deviceAdapter)
        }
        // The clicked position indexes devices directly, so adapter positions must line up with
        // this list.
        this.deviceAdapter?.setOnItemChildClickListener { _, _, position -> ReconnectDeviceListener.connect(this, devices[position]) }
        binding?.ivReturn?.setOnClickListener(ViewClickListener(this@CastMediaReconnectDialog, 3))
        // Refreshing repeats the whole reset, including the new listener and a new search job.
        binding?.imgReconnectRefresh?.setOnClickListener { this@CastMediaReconnectDialog.restartDiscovery() }
        // The positive button has no listener, so it only closes the AlertDialog. Cancel goes to
        // CancelPairingClickListener.
        this.pairingDialog = AlertDialog.Builder(this.requireContext())
            .setTitle("Pairing with TV")
            .setMessage("Please confirm the connection on your TV")
            .setPositiveButton("Okay", null)
            .setNegativeButton("Cancel", CancelPairingClickListener(this))
            .create()
        // Discovery starts each time the view is created.
        this.restartDiscovery()
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        try {
            // A removal of this instance is committed before showing. Any exception from either
            // step is caught, and the call returns without rethrowing.
            fragmentManager.beginTransaction().remove(this).commit()
            super.show(fragmentManager, tag)
        } catch (e: Exception) {
        }
    }
}
