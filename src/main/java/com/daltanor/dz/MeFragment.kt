/*
 * Shows the current user's profile screen: it fetches the nickname and avatar from the API, lets
 * the user pick an image to upload as the new avatar, renames the user through a dialog, and opens
 * the account-switching and about screens. The view binding lives only between onCreateView and
 * onDestroyView. Every network call runs in the view lifecycle's coroutine scope, so it is
 * cancelled when the view is destroyed. A successful upload or rename calls loadMe again to
 * refresh what is shown.
 */
package com.daltanor.dz

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import coil.load
import com.daltanor.dz.api.ApiClient
import com.daltanor.dz.databinding.FragmentMeBinding
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class MeFragment : Fragment() {
    /**
     * Backing field for the binding; it is null outside the view's lifetime.
     */
    private var _b: FragmentMeBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    private val b get() = _b!!

    /**
     * Registered as a field so it exists before the fragment starts; a null uri means the user
     * cancelled the picker, and nothing is uploaded.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) uploadAvatar(uri)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _b = FragmentMeBinding.inflate(inflater, container, false); return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMe()

        // 点头像上传
        b.ivLogo.setOnClickListener { pickImage.launch("image/*") }

        // 改用户名
        b.tvNickname.setOnClickListener { showChangeNickname() }

        // 切换账号
        b.tvSwitchAccount.setOnClickListener {
            startActivity(Intent(requireContext(), SwitchAccountActivity::class.java))
        }

        // 关于我们
        b.tvAbout.setOnClickListener {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }
    }

    /**
     * Fills in the name and avatar from the profile endpoint; on any failure it shows a fallback
     * name and leaves the avatar as it was.
     */
    fun loadMe() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val u = ApiClient.api.me()
                b.tvName.text = u.nickname

                // 加载头像
                if (u.avatar.isNotBlank()) {
                    // The avatar is joined to the base URL, and the base's trailing slash is
                    // trimmed so the two do not double up: base "host/" plus "/up/a.png" gives
                    // "host/up/a.png".
                    val full = ApiClient.BASE_URL.trimEnd('/') + u.avatar
                    b.ivLogo.load(full) {
                        crossfade(true)
                        // The logo is shown while the image loads and again if loading fails.
                        placeholder(R.drawable.logo)
                        error(R.drawable.logo)
                    }
                } else {
                    // Resets to the logo so no earlier avatar stays on screen.
                    b.ivLogo.setImageResource(R.drawable.logo)
                }
            } catch (e: Exception) {
                b.tvName.text = "星湾+"
            }
        }
    }

    /**
     * Reads the picked image fully into memory and sends it as a multipart part named "file", then
     * refreshes the profile.
     */
    private fun uploadAvatar(uri: Uri) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val stream = requireContext().contentResolver.openInputStream(uri)
                    ?: throw Exception("无法读取图片")
                val bytes = stream.readBytes()
                stream.close()

                val body = bytes.toRequestBody("image/*".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData("file", "avatar.png", body)
                ApiClient.api.uploadAvatar(part)

                Toast.makeText(requireContext(), "头像已更新", Toast.LENGTH_SHORT).show()
                // Reloads so the new avatar appears.
                loadMe()
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "上传失败:${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The dialog's text field is read only when the positive button is pressed.
     */
    private fun showChangeNickname() {
        val et = EditText(requireContext()).apply { hint = "输入新用户名" }
        AlertDialog.Builder(requireContext())
            .setTitle("修改用户名")
            .setView(et)
            .setPositiveButton("确定") { _, _ ->
                val name = et.text.toString().trim()
                // A name that is blank after trimming is rejected here, and no request is made.
                if (name.isEmpty()) {
                    Toast.makeText(requireContext(), "用户名不能为空", Toast.LENGTH_SHORT).show()
                    return@setPositiveButton
                }
                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        ApiClient.api.updateNickname(mapOf("nickname" to name))
                        Toast.makeText(requireContext(), "用户名已修改", Toast.LENGTH_SHORT).show()
                        loadMe()
                    } catch (e: Exception) {
                        // The error text comes from MainActivity.errMsg rather than the raw
                        // exception message.
                        Toast.makeText(requireContext(), MainActivity.errMsg(e), Toast.LENGTH_LONG).show()
                    }
                }
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
     */
    override fun onDestroyView() { super.onDestroyView(); _b = null }
}
