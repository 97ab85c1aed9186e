/* Stand-in for the Dahua SIP SDK's ten native libraries: the build compiles this empty file into
 * each lib<Name>.so that DHSipAppProxy loads, so System.loadLibrary finds them. */
