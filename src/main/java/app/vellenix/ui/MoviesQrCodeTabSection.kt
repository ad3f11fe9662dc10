/*
 * Shows the movie voucher's QR area. A `NotRedeemed` status turns its voucher code into a QR
 * bitmap. A `Redeemed` status shows a fixed drawable instead. Both states are drawn inside
 * `QrCodeCard`, which sizes itself from the same `qre_code_size` dimension used for the bitmap, so
 * both states take up the same square footprint.
 */
package app.vellenix.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di.core.QrCodeGenerator
import app.vellenix.model.VoucherCodeStatus
import app.resources.R
import app.ui.theme.extendedColors
import app.ui.theme.spacing

@Composable
internal fun MoviesQrCodeTabSection(voucherCodeStatus: VoucherCodeStatus) {
    Column(
        modifier = Modifier.wrapContentHeight().fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The `when` is exhaustive over the status. Only `NotRedeemed` carries a `voucherCode`,
        // which is why the smart cast is needed to read it.
        when (voucherCodeStatus) {
            is VoucherCodeStatus.NotRedeemed -> {
                NotRedeemedQrCode(voucherCodeStatus.voucherCode)
            }
            VoucherCodeStatus.Redeemed -> {
                RedeemedQrCode()
            }
        }
    }
}

@Composable
private fun NotRedeemedQrCode(qrCodeData: String) {
    // `qrCodeSize` is a `Dp`. It sizes the `Image` as a `Dp`, while its raw `.value`, truncated to
    // `Int`, is passed to the generator as the bitmap's width and height. For example, 200.5dp
    // gives a 200 by 200 bitmap, which `ContentScale.Fit` then scales into the 200.5dp image box.
    val qrCodeSize = dimensionResource(R.dimen.qre_code_size)

    // Create QR code generator once and reuse
    val qrCodeGenerator = remember { QrCodeGenerator() }

    QrCodeCard {
        // This call sits inside the card's content lambda and is not wrapped in `remember`, so the
        // bitmap is rebuilt whenever this content recomposes. `0xFF000000` is a `Long` literal
        // because it exceeds `Int.MAX_VALUE`. `toInt()` keeps its 32 bits, giving opaque black as
        // a negative ARGB `Int`.
        val qrCodeBitmap = qrCodeGenerator.generate(
            qrCodeData,
            qrCodeSize.value.toInt(),
            qrCodeSize.value.toInt(),
            0xFF000000.toInt(),
        )

        Image(
            bitmap = qrCodeBitmap.asImageBitmap(),
            contentDescription = stringResource(R.string.qr_code_voucher),
            modifier = Modifier.size(qrCodeSize),
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
private fun QrCodeCard(
    content: @Composable () -> Unit,
) {
    // The top padding is applied before `size`, so the medium spacing sits outside the card. The
    // square bounded by `size` holds the border, the background and the content.
    Surface(
        modifier = Modifier
            .padding(top = MaterialTheme.spacing.medium)
            .size(dimensionResource(R.dimen.qre_code_size))
            .background(MaterialTheme.colors.surface),
        shape = RoundedCornerShape(MaterialTheme.spacing.cornerRadius),
        border = BorderStroke(width = 1.dp, color = MaterialTheme.extendedColors.border),
        elevation = 0.dp,
    ) {
        content()
    }
}

@Composable
private fun RedeemedQrCode() {
    QrCodeCard {
        // The redeemed state fills the card width with 16dp of inner padding around a fixed 200dp
        // image. It reuses the same content description as the QR image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.up_next),
                modifier = Modifier.size(200.dp),
                contentDescription = stringResource(R.string.qr_code_voucher),
            )
        }
    }
}
