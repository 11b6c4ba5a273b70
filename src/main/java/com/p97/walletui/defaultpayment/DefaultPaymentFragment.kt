/*
 * Lists the user's wallets and lets them choose one as the default payment, driven by LiveData
 * streams from DefaultPaymentViewModel. onCreateView installs an empty adapter first, so the
 * observers registered in onViewCreated can always cast the RecyclerView adapter. Wallet lists
 * install a new adapter, loading and error events switch the binding state, and tapping a row asks
 * the view model to make that wallet preferred.
 */
package com.p97.walletui.defaultpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.p97.base.BaseRepository.State
import com.p97.common.LiveDataReceiver
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentDefaultPaymentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DefaultPaymentFragment : BaseSecureFragment(), LiveDataReceiver {

    private lateinit var binding: FragmentDefaultPaymentBinding
    private val uiConfig: WalletUiConfig by inject()

    /**
     * Evaluated once while the fragment is constructed, so the injected config is resolved at that
     * point rather than lazily.
     */
    override val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens
    private val viewModel: DefaultPaymentViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDefaultPaymentBinding.inflate(inflater, container, false)
        binding.materialtoolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initAdapter()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        receive(viewModel.wallets) { data ->
            if (data.isNotEmpty()) {
                // Each non-empty list gets a new adapter, so the enabled flag set by the loading
                // observer on the previous adapter is not carried over.
                binding.rvContent.adapter = setAdapter()
                (binding.rvContent.adapter as DefaultPaymentAdapter).submitList(data)
                binding.state = State.READY
            } else {
                (binding.rvContent.adapter as DefaultPaymentAdapter).submitList(null)
                binding.state = State.EMPTY
            }
        }

        receive(viewModel.loading) {

            if (it) {

                binding.state = State.LOADING
            }

            (binding.rvContent.adapter as DefaultPaymentAdapter).enabled = !it
        }
        receive(viewModel.updateUiWithPrePaidCardInfo) {
            binding.rvContent.adapter?.notifyDataSetChanged()
        }
        receive(viewModel.error) {
            // If rows are already shown, an error only returns the screen to READY; the dialog
            // appears only when nothing is listed.
            if (binding.rvContent.adapter!!.itemCount > 0) {
                binding.state = State.READY
            } else {
                binding.state = State.EMPTY
                showInfoDialog(it)
            }

        }
        receive(viewModel.currentWalletPreferredEvent) {
            // Clear the flag on the wallet that was preferred until now
            viewModel.wallets.value?.firstOrNull { it.isPreferredPayment }
                ?.apply { isPreferredPayment = false }
            // Redraws every row so the old and new preferred flags both update.
            binding.rvContent.adapter?.notifyDataSetChanged()


        }
    }

    private fun initAdapter() {
        binding.rvContent.layoutManager = LinearLayoutManager(context)
        binding.rvContent.adapter = setAdapter()

    }

    private fun setAdapter(): DefaultPaymentAdapter {
        // The clicked view is ignored; only the item goes to the view model.
        return DefaultPaymentAdapter(arrayListOf()){  item, view ->
            viewModel.setPreferredWallet(item)
        }
    }

    override fun onResume() {
        super.onResume()
    }


}
