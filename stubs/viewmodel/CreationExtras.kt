// Stand-in for AndroidX lifecycle's CreationExtras under the name the code uses; compile-only.
package viewmodel

abstract class CreationExtras
