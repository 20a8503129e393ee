/*
 * A view model with no state or methods of its own.
 */
package home

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel()
