// Stand-in for AndroidX lifecycle's ViewModelProvider.Factory under the name the code uses;
// compile-only.
package androidx.lifecycle

interface ViewModelProviderFactory
