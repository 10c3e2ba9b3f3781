package com.alrania.reform.fill.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 会议通知事项-部门 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/bizMeetingNoticeUnit/v1/")
public class BizMeetingNoticeUnitController {

}
