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

    /**
     * Loads the notes of the employer with id employerId (the help text about the employee id);
     * they arrive in employerNotes.
     */
    public final void getPublicEmployerNotes(String employerId) {
        employerNotes.launch(UiUtils.getViewModelScope(this), new EmployerNotesCoroutine(this, employerId, null));
    }

    /**
     * Searches the employee with the employer step's fields, in the order of the search
     * parameters; the result, null when no employee matches, arrives in searchResponse.
     */
    public final void searchEmployee(String role, String internalUserId, String ssnPart, String zipCode,
                                     String city, String state) {
        searchResponse.launch(UiUtils.getViewModelScope(this),
                new EmployeeSearchCoroutine(this, role, internalUserId, ssnPart, zipCode, city, state, null));
    }

}
