package drugs

/** The drug price search state as the search screens name it. */
typealias DrugSearchViewModel = DrugsListViewModel
