package creator;

import app.viewmodel.FilteringViewModelFactory;

public interface ViewModelCreator {
    FilteringViewModelFactory.ViewModelMapProvider create();
}
