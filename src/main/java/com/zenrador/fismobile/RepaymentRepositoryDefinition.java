package com.zenrador.fismobile;

import com.zenrador.fismobile.api.service.RepaymentService;
import app.config.api.ApiModuleProvider;
import gi.a_2;
import he.p_2;
import ie.k_2;
import ie.l_2;
import app.provider.RepaymentProvider;
import services.RepositoryServices;

public final class RepaymentRepositoryDefinition extends l_2 implements p_2 {
    public final SmartHsaApplication application;

    public RepaymentRepositoryDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    /**
     * Creates a RepaymentProvider from the session's repaymentService.
     */
    @Override
    public final Object k(Object o, Object o1) {
        a_2 single = (a_2) o;
        ei.a_2 it = (ei.a_2) o1;
        k_2.f(single, "$this$single");
        k_2.f(it, "it");
        // apiClient is read on every call, so the application must set it before this runs.
        ApiModuleProvider apiModuleProvider = this.application.apiClient;
        if (apiModuleProvider == null) {
            // Reports the uninitialized property
            k_2.l("repoModule");
            // If the call above returns, this still ends in a NullPointerException, before session
            // is touched.
            throw null;
        }
        RepositoryServices repositoryServices = apiModuleProvider.session;
        k_2.c(repositoryServices);
        RepaymentService repaymentService = repositoryServices.repaymentService;
        return new RepaymentProvider(repaymentService);
    }
}
