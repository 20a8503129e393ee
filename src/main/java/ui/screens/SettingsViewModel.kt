/*
 * A BaseViewModel that holds only the search history repository.
 */
package ui.screens

import app.history.SearchHistoryRepository
import viewmodel.BaseViewModel

class SettingsViewModel(val repository: SearchHistoryRepository) : BaseViewModel()
