package app.signup;

import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.api.model.ApiEmployerNotesResponse;
import com.zenrador.fismobile.repository.model.signup.EmployersModel;
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse;

import app.common.ConfigurableAdapter;
import app.common.LoadableRequest;
import app.provider.DataProvider;
import app.service.ParametersProvider;
import app.ui.UiUtils;

public final class EmployerViewModel extends ViewModel {

    public final ParametersProvider parametersProvider;
    public final DataProvider employeeProvider;

    public final LoadableRequest<EmployersModel> employers;
    public final ConfigurableAdapter<SearchEmployeeResponse> searchResponse;
    public final ConfigurableAdapter<ApiEmployerNotesResponse> employerNotes;

    /**
     * Both fields must be set before loadInScope below, because the coroutine receives this view
     * model during construction.
     */
    public EmployerViewModel(ParametersProvider parametersProvider, DataProvider provider) {
        this.parametersProvider = parametersProvider;
        this.employeeProvider = provider;
        this.employers = new LoadableRequest<>();
        this.searchResponse = new ConfigurableAdapter<SearchEmployeeResponse>();
        this.employerNotes = new ConfigurableAdapter<ApiEmployerNotesResponse>();

         // Employers start loading as soon as the view model is built, in the scope tied to this
         // view model.
         employers.loadInScope(
                 UiUtils.getViewModelScope(this),
                 new LoadEmployersCoroutine(this, null)
         );
    }

}
