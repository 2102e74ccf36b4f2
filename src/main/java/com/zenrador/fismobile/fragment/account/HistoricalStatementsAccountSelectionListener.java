/*
 * Reacts to a spinner selection on the historical statements screen by copying four ids from the
 * picked account into fields on the fragment and starting a statements load for that account. The
 * fragment's fields are the shared state, so later reads of startDate, endDate, accountNumber and
 * statementType see the most recent selection. The load runs as a StatementsLoadCoroutine started
 * through the view model's statementsLoader in the view model's own scope.
 */
package com.zenrador.fismobile.fragment.account;

import android.view.View;
import android.widget.AdapterView;

import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import statements.HistoricalStatementsViewModel;
import statements.StatementsLoadCoroutine;

import androidx.lifecycle.ViewModelKt;

public final class HistoricalStatementsAccountSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * This list may be null, and then every selection is ignored. Position i indexes it directly,
     * so its order must match the spinner's items, or get throws for a position past its end.
     */
    public final List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> accounts;
    public final HistoricalStatementsFragment fragment;

    public HistoricalStatementsAccountSelectionListener(List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list, HistoricalStatementsFragment historicalStatementsFragment) {
        this.accounts = list;
        this.fragment = historicalStatementsFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        Intrinsics.checkNotNullParameter(view, "view");
        List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list = this.accounts;
        if (list != null) {
            ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo reAssociatedAccountsInfo = list.get(i);
            // The ids are stored as startDate, endDate, accountNumber and statementType, in that
            // order, and they are passed to the load in the same order.
            this.fragment.startDate = reAssociatedAccountsInfo.getTpaId();
            this.fragment.endDate = reAssociatedAccountsInfo.getEmprId();
            this.fragment.accountNumber = reAssociatedAccountsInfo.getParticipantId();
            this.fragment.statementType = reAssociatedAccountsInfo.getFlexAcctId();
            // selectedAccFlexAccId is not set here, so it must already hold a value. checkNotNull
            // throws if it, or any id just copied, is null, and no load starts.
            String selectedAccFlexAccId = this.fragment.selectedAccFlexAccId;
            Intrinsics.checkNotNull(selectedAccFlexAccId);
            String startDate = this.fragment.startDate;
            Intrinsics.checkNotNull(startDate);
            String endDate = this.fragment.endDate;
            Intrinsics.checkNotNull(endDate);
            String accountNumber = this.fragment.accountNumber;
            Intrinsics.checkNotNull(accountNumber);
            String statementType = this.fragment.statementType;
            Intrinsics.checkNotNull(statementType);
            HistoricalStatementsViewModel viewModel = this.fragment.getViewModel();
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
            StatementsLoadCoroutine statementsLoadCoroutine = new StatementsLoadCoroutine(viewModel, selectedAccFlexAccId, startDate, endDate, accountNumber, statementType, null);
            // The load is started in viewModelScope, so it is tied to the view model's lifetime
            // and not to the view's.
            viewModel.statementsLoader.launch(viewModelScope, statementsLoadCoroutine);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
    }
}
