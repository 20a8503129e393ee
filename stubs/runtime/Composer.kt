// Stand-in: the name under which the app's Java restart lambdas see the Compose composer.
package runtime

interface Composer
