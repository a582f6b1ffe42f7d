// Stand-in for a class of the China Mobile SSO SDK (not served by any registry) that the tree's
// BlockTransform throws and catches: the input has run out.
package com.cmic.sso.sdk.utils.codec;

import java.io.IOException;

public class EndOfInputException extends IOException {
}
