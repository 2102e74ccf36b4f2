/*
 * Reacts to a spinner selection on the historical tax forms screen by storing four ids from the
 * chosen account on the fragment and starting a tax forms load for that account. The fragment
 * fields planStartDate, planEndDate, taxYear and taxFormType hold the last selection for any later
 * reader. The load is a TaxFormsLoadCoroutine launched through the view model's taxFormsLoader in
 * the view model's scope.
 */
package com.zenrador.fismobile.fragment.account;

import android.view.View;
import android.widget.AdapterView;

import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import viewmodel.HistoricalTaxFormsViewModel;
import taxforms.TaxFormsLoadCoroutine;

import androidx.lifecycle.ViewModelKt;

public final class HistoricalTaxFormsAccountSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * When this list is null, the listener does nothing. Otherwise the selected position i is used
     * as a direct index, so the list must match the spinner's entries one to one.
     */
    public final List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> accounts;
    public final HistoricalTaxFormsFragment fragment;

    public HistoricalTaxFormsAccountSelectionListener(List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list, HistoricalTaxFormsFragment historicalTaxFormsFragment) {
        this.accounts = list;
        this.fragment = historicalTaxFormsFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        Intrinsics.checkNotNullParameter(view, "view");
        List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list = this.accounts;
        if (list != null) {
            ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo reAssociatedAccountsInfo = list.get(i);
            // tpaId, emprId, participantId and flexAcctId go into planStartDate, planEndDate,
            // taxYear and taxFormType, and the load receives them in that same order.
            this.fragment.planStartDate = reAssociatedAccountsInfo.getTpaId();
            this.fragment.planEndDate = reAssociatedAccountsInfo.getEmprId();
            this.fragment.taxYear = reAssociatedAccountsInfo.getParticipantId();
            this.fragment.taxFormType = reAssociatedAccountsInfo.getFlexAcctId();
            // selectedFlexAccId must already be set by the fragment, because a null value, or a
            // null id copied above, makes checkNotNull throw before the load is launched.
            String selectedFlexAccId = this.fragment.selectedFlexAccId;
            Intrinsics.checkNotNull(selectedFlexAccId);
            String planStartDate = this.fragment.planStartDate;
            Intrinsics.checkNotNull(planStartDate);
            String planEndDate = this.fragment.planEndDate;
            Intrinsics.checkNotNull(planEndDate);
            String taxYear = this.fragment.taxYear;
            Intrinsics.checkNotNull(taxYear);
            String taxFormType = this.fragment.taxFormType;
            Intrinsics.checkNotNull(taxFormType);
            HistoricalTaxFormsViewModel viewModel = this.fragment.getViewModel();
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
            TaxFormsLoadCoroutine taxFormsLoadCoroutine = new TaxFormsLoadCoroutine(viewModel, selectedFlexAccId, planStartDate, planEndDate, taxYear, taxFormType, null);
            // The load is tied to viewModelScope, so it lasts as long as the view model does.
            viewModel.taxFormsLoader.launch(viewModelScope, taxFormsLoadCoroutine);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
    }
}
