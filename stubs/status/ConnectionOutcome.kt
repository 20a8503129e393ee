// Stand-in for GMS's ConnectionResult under the name the code uses; compile-only.
package status

class ConnectionOutcome
